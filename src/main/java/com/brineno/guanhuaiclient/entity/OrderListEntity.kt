package com.brineno.guanhuaiclient.entity

/**
 * 订单分页列表
 */
data class OrderListEntity(
    val list: ArrayList<OrderDetail>? = null
)
