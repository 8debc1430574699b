package com.brineno.guanhuaiclient.entity

/**
 * 商品参数：名称与取值
 */
data class ShopParamEntity(
    val key: String? = null,
    val value: String? = null
)
