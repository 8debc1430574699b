package com.brineno.guanhuaiclient.entity

// 文章图片: 描述、标题、地址
data class ArticleImage(
    val imgDescription: String? = null,
    val imgTitle: String? = null,
    val imgUrl: String? = null
)
