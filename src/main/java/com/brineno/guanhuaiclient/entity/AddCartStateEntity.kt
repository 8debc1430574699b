package com.brineno.guanhuaiclient.entity

// 购物车、订单等操作的结果
data class AddCartStateEntity(
    val code: Int = 0,
    val message: String? = null
)
