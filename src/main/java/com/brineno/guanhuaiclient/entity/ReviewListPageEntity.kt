/*
 * Holds one page of review results; the list may be null.
 */
package com.brineno.guanhuaiclient.entity

data class ReviewListPageEntity(
    val pageNum: Int = 1,
    val pageSize : Int = 20,
    val totalPage: Int = 1,
    val total: Int = 0,
    val list: List<ReviewListEntity>? = null)
