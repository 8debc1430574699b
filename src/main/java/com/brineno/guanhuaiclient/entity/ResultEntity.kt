package com.brineno.guanhuaiclient.entity

/**
 * 标题 : 报料评论发布结果
 */
data class ResultEntity(
    val code: Int? = null,
    val message: String? = null,
    val msg: String? = null
)
