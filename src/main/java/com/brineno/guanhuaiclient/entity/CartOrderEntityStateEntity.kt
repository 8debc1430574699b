package com.brineno.guanhuaiclient.entity

// 生成确认订单的结果
data class CartOrderEntityStateEntity(
    val code: Int? = null,
    val message: String? = null,
    val data: CartOrderEntity? = null
)
