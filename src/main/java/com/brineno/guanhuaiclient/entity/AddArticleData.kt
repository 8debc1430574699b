package com.brineno.guanhuaiclient.entity

// 发布内容的结果
data class AddArticleData(
    val code: Int = 0,
    val msg: String = ""
)
