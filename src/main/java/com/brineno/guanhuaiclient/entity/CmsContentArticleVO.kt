package com.brineno.guanhuaiclient.entity

// 保存后的文章内容
data class CmsContentArticleVO(
    val id: Int = 0,
    val dataObjId: Int = 0,
    val cpId: Int = 0,
    val title: String = "",
    val isRecommend: String? = null
)
