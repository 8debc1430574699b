package com.brineno.guanhuaiclient.entity

/**
 * 规格的一个可选值
 */
data class ProductRuleEntity(
    val name: String? = null,
    var isCheck: Boolean = false
)
