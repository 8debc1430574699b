package com.brineno.guanhuaiclient.entity

/**
 * 店铺商品分类
 */
data class ProductCategoryResponse(
    val productCategoryId: Int = 0,
    val categoryName: String? = null,
    val productList: ArrayList<ShopProductEntity>? = null
)
