package com.brineno.guanhuaiclient.entity

/**
 * 商品规格属性；inputList 为逗号分隔的可选值
 */
data class ProductAttributeListEntity(
    val name: String? = null,
    val inputList: String? = null
)
