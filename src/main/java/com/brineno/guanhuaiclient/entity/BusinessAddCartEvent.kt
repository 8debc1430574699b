package com.brineno.guanhuaiclient.entity

// 业务事件
// 添加购物车事件
class BusinessAddCartEvent(
    val mAddCartEntity: AddCartEntity
)
