package com.brineno.guanhuaiclient.entity

/**
 * 收货地址
 */
data class ShopAddressEntity(
    val id: Int = 0,
    val name: String? = null,
    val phoneNumber: String? = null,
    val province: String? = null,
    val city: String? = null,
    val region: String? = null,
    val detailAddress: String? = null
)
