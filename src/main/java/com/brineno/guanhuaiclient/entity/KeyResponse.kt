/*
 * Response holding status fields and DataItem rows; rows default to an empty list.
 */
package com.brineno.guanhuaiclient.entity

data class KeyResponse(
    val msg: String,
    val total: Int,
    val code: Int,
    val rows: List<DataItem> = ArrayList(),
    val pageNum: Int
)
