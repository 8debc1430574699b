/*
 * Describes one cart line with product, SKU, price and promotion details; numbers default to zero
 * and most text to null.
 */
package com.brineno.guanhuaiclient.entity

data class CartPromotionItem(
    val productId: Int = 0,
    val productSkuId: Int = 0,
    val quantity: String = "",
    val price: String? = null,
    val productName: String? = null,
    val productSkuCode: String? = null,
    val productAttr: String? = null,
    val coinId:String? = null,
    val pic: String? = null,
    val promotionMessage: String? = null,
    val reduceAmount: String? = null,
    val realStock: Int = 0,
    var isBottomless: Int = 0,
    val integration: Int = 0,
    val growth: Int = 0
)
