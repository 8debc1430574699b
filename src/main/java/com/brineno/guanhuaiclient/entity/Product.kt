package com.brineno.guanhuaiclient.entity

/**
 * 商品详情中的商品
 */
data class Product(
    val id: String = "",
    val name: String = "",
    val description: String? = null,
    val pic: String? = null,
    val albumPics: String? = null,
    val price: String? = null,
    val originalPrice: String? = null,
    val sale: Int = 0,
    val coinId: String = "",
    val weigh: Int = 0,
    val productAttributeCategoryId: String? = null,
    val productCategoryId: Int = 0,
    val productType: String? = null,
    val detailHtml: String? = null
)
