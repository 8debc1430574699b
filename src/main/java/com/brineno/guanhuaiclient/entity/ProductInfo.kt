/*
 * Holds one product's fields as an immutable value; every field has a default, so any subset can
 * be passed.
 */
package com.brineno.guanhuaiclient.entity

/**
 * price is a String but originalPrice a Double; brand alone is nullable, defaulting to null.
 */
data class ProductInfo(
    val id: Int = 0,
    val productType: Int = 0,
    val name: String = "",
    val text: String = "",
    val pic: String = "",
    val subTitle: String = "",
    val detailTitle: String = "",
    val price: String = "",
    val originalPrice: Double = 0.0,
    val sale: Int = 0,
    val stock: Int = 0,
    val shopId: Int = 0,
    val productSkuId: Int = 0,
    val receiveWay: String = "",
    val coinId: String = "",
    val isPackageProduct: Int = 0,
    val productCategoryId: Int = 0,
    val isBottomless: Int = 0,
    val weigh: Int = 0,
    val bottomLimit: Int = 0,
    val topLimit: Int = 0,
    val brandId: Int = 0,
    val brand: Brand? =null
)
