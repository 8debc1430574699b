/*
 * Nests the process rows under data.rows; data may be null, and rows default to empty.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 当前用户发起的流程分页
 */
data class pageCurrentUserProcessList(
    val data: Page? = null
) {
    data class Page(
        val rows: ArrayList<pageCurrentUserProcessListRows> = arrayListOf()
    )
}
