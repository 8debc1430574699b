/*
 * Carries one page of message rows with paging counters and extra fields.
 */
package com.brineno.guanhuaiclient.entity

data class ImPageData(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: ArrayList<Message>,
    val extraField: ExtraField,
)
