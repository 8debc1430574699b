package com.brineno.guanhuaiclient.entity

// 添加购物车事件
class AddCartEvent(
    val mAddCartEntity: AddCartEntity
)
