package com.brineno.guanhuaiclient.entity

/**
 * 支付方式：1 支付宝 2 微信 4 聚合/龙支付
 */
data class PayTypeEntity(
    val payType: Int,
    val payName: String,
    var isSelected: Boolean = false
)
