/*
 * Holds a shop's details and its product categories, made Parcelable through kotlinx.parcelize so
 * the whole tree can travel in an Intent or Bundle. ShopDetails and each category entry are
 * Parcelable too, which parcelize needs for nested values.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 店铺详情
 * @param shopDetails 店铺信息
 * @param productClass 店铺商品分类
 */
@Parcelize
data class OneShopDetailEntity(
    val shopDetails: ShopDetails? = null,
    val productClass: ArrayList<OneShopCategoryEntity>? = null
) : Parcelable {

    /**
     * receiveWay 为逗号分隔的配送方式；discountRate 小于 100 且 isDiscount 为 1 时打折
     */
    @Parcelize
    data class ShopDetails(
        val id: Int = 0,
        val name: String? = null,
        val logo: String? = null,
        val addr: String? = null,
        val mobile: String? = null,
        val type: Int = 0,
        val receiveWay: String? = null,
        @SerializedName("isDiscount")
        private val discount: Int = 0,
        val discountRate: Int = 100
    ) : Parcelable {
        /**
         * Gson fills the private field from the JSON key isDiscount, and callers read the flag
         * only through this method, so renaming either breaks the mapping.
         */
        fun isDiscount(): Int = discount
    }
}
