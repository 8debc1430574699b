package com.brineno.guanhuaiclient.entity

// 署名: 职务及姓名
data class DomainsEntity(
    val position: String? = null,
    val name: String? = null
)
