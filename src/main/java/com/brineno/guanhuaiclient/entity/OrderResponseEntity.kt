package com.brineno.guanhuaiclient.entity

/**
 * 下单结果
 * @param order 生成的订单
 */
data class OrderResponseEntity(
    val order: OrderDetail? = null
)
