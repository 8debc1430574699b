package com.brineno.guanhuaiclient.entity

// 更新购物车事件
class UpdateCartEvent(
    val mAddCartEntity: AddCartEntity
)
