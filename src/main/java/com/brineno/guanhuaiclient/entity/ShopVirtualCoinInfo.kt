package com.brineno.guanhuaiclient.entity

/**
 * 店铺虚拟币余额
 */
data class ShopVirtualCoinInfo(
    val name: String? = null,
    val amount: String? = null
)
