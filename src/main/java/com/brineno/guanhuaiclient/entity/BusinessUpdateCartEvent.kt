package com.brineno.guanhuaiclient.entity

// 业务事件
// 更新购物车事件
class BusinessUpdateCartEvent(
    val mAddCartEntity: AddCartEntity
)
