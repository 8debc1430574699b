package com.brineno.guanhuaiclient.entity

// 业务事件
// 删除购物车事件
class BusinessDeleteCartEvent(
    val mAddCartEntity: AddCartEntity
)
