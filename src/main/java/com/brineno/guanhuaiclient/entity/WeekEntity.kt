package com.brineno.guanhuaiclient.entity

/**
 * 今天是周几 (整个响应, data 为 1-7 对应周一到周日)
 */
data class WeekEntity(
    val code: Int = 0,
    val msg: String? = null,
    val data: Int = 0
)
