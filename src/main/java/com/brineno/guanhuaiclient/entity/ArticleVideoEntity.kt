package com.brineno.guanhuaiclient.entity

// 文章内视频的宽高
data class ArticleVideoEntity(
    val width: Int,
    val height: Int
)
