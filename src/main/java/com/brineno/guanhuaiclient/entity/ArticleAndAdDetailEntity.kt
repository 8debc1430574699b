package com.brineno.guanhuaiclient.entity

// 文章及广告详情
data class ArticleAndAdDetailEntity(
    val data: ArticleDetailEntity? = null
)
