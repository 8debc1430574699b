/*
 * Groups a nullable list of ReplyEntity rows with nullable page size, total and page counts, all
 * defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class ReplyInfoEntity(
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    val row: ArrayList<ReplyEntity>? = null
)
