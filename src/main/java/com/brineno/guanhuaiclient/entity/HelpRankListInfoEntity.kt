/*
 * Wraps a page of ranking rows with the page size, total and page count.
 */
package com.brineno.guanhuaiclient.entity

data class HelpRankListInfoEntity(
    var pageSize : Int ? = null,
    var total : Int ? = null,
    var pages : Int ? = null,
    val row: ArrayList<HelpRankListEntity>? = null,
)
