package com.brineno.guanhuaiclient.entity

/**
 * 成功返回的数据实体类
 */
data class SuccessData(
    val code: Int,
    val message: String,
    val msg: String,
    val success: Boolean,
    val traceId: String,
    val data: String
)
