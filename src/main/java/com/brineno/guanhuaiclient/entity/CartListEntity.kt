package com.brineno.guanhuaiclient.entity

// 购物车
data class CartListEntity(
    var cartList: ArrayList<AddCartEntity> = ArrayList()
)
