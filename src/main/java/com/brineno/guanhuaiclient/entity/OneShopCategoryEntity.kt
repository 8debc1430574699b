package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 店铺商品分类；isSelect 与 select 为列表的选中状态
 */
@Parcelize
data class OneShopCategoryEntity(
    val id: Int? = null,
    val name: String? = null,
    var isSelect: Boolean = false,
    @set:JvmName("setSelectState")
    var select: Boolean = false
) : Parcelable
