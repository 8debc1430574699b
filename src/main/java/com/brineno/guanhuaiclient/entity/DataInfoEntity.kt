/*
 * Holds a success flag and six counts. With the defaults, success is false and every count is
 * zero.
 */
package com.brineno.guanhuaiclient.entity

// oa模块-待办、已办等数量
data class DataInfoEntity(
    val success: Boolean = false,
    val data: CountData = CountData()
) {
    data class CountData(
        val todoCount: Int = 0,
        val doneCount: Int = 0,
        val rejectCount: Int = 0,
        val applyCount: Int = 0,
        val completeCount: Int = 0,
        val submitCount: Int = 0
    )
}
