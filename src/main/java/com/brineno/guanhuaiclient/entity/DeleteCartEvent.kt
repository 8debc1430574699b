package com.brineno.guanhuaiclient.entity

// 删除购物车事件
class DeleteCartEvent(
    val mAddCartEntity: AddCartEntity
)
