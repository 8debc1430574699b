package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 购物车
@Parcelize
data class CartListEntity(
    var cartList: ArrayList<AddCartEntity> = ArrayList()
) : Parcelable
