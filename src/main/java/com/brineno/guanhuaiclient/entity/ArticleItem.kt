package com.brineno.guanhuaiclient.entity

// 专题推荐的内容
data class ArticleItem(
    val id: Int? = null,
    val dataObjId: Int? = null,
    val title: String? = null,
    val coverImgUrl: String? = null,
    val modelImg: String? = null,
    val modelType: Int? = null,
    val subjectId: Int? = null
)
