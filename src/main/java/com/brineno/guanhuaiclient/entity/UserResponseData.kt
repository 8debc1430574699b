/*
 * Nests UserRow items under data.rows, with both levels defaulting to empty.
 */
package com.brineno.guanhuaiclient.entity

/**
 * OA 人员分页结果
 */
data class UserResponseData(
    val data: Page = Page()
) {
    data class Page(
        val rows: ArrayList<UserRow> = arrayListOf()
    )
}
