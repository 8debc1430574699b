/*
 * A success flag plus ProcessTaskRow items under data.rows; page and rows default to empty.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 公文待办/已办任务分页结果
 */
data class ResponseEntity(
    val success: Boolean = false,
    val data: Page = Page()
) {
    data class Page(
        val rows: ArrayList<ProcessTaskRow> = arrayListOf()
    )
}
