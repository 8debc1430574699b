package com.brineno.guanhuaiclient.entity

/**
 * 第三方支付下单请求体
 * @param payType 1 支付宝 2 微信 4 聚合/龙支付
 */
data class ThirdPayEntity(
    val orderSn: String,
    val payAmount: String,
    val subject: String,
    val payType: Int
)
