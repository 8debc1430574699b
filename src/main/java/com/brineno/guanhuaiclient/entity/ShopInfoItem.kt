package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商家下的店铺信息
 */
@Parcelize
data class ShopInfoItem(
    val shopId: Int = 0,
    val name: String = "",
    val shopIcon: String = "",
    val sort: Int = 0,
    val createTime: String = "",
    var isSelected: Boolean = false
) : Parcelable
