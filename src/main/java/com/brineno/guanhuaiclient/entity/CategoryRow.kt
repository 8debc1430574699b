package com.brineno.guanhuaiclient.entity

// oa模块-流程分类
data class CategoryRow(
    val code: String? = null
)
