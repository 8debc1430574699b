/*
 * Nests the task rows under data, which may be null; rows default to empty.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 当前用户待办/已办任务分页
 */
data class PageCurrentUserToDoTaskListEntity(
    val data: Page? = null
) {
    data class Page(
        val rows: ArrayList<PageCurrentUserToDoTaskListRows> = arrayListOf()
    )
}
