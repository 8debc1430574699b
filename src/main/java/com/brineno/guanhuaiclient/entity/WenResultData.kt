/*
 * A success flag plus WenRow items under data.rows; page and rows default to empty.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 收文分页结果
 */
data class WenResultData(
    val success: Boolean = false,
    val data: Page = Page()
) {
    data class Page(
        val rows: ArrayList<WenRow> = arrayListOf()
    )
}
