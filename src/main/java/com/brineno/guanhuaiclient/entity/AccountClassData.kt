package com.brineno.guanhuaiclient.entity

// 号分类列表
data class AccountClassData(
    val data: List<WyNumberTypeEntity>? = null
)
