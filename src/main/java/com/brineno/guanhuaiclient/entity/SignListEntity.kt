package com.brineno.guanhuaiclient.entity

/**
 * 本周签到记录 (整个响应, data 为周一到周日)
 */
data class SignListEntity(
    val code: Int = 0,
    val msg: String? = null,
    val data: ArrayList<SignEntity>? = null
)
