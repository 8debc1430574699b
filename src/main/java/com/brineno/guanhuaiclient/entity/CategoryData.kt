package com.brineno.guanhuaiclient.entity

// oa模块-分类及其下的流程入口
data class CategoryData(
    val name: String? = null,
    val oaViewList: ArrayList<OaViewData>? = null
)
