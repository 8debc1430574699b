/*
 * Holds one product SKU's code, price, stock counts, picture and display and limit values, each
 * with a default so it can be omitted.
 */
package com.brineno.guanhuaiclient.entity

data class SkuStock(
    val id: String = "",
    val productId: String = "",
    val skuCode: String = "",
    val price: String = "",
    val stock: Int = 0,
    val lowStock: Int = 0, // 预警库存
    val pic: String = "",
    val lockStock: Int = 0, // 已锁定的商品数量
    val spData: String = "",
    val isShow: String = "1",
    val isBottomless: Int = 0,
    val bottomLimit: Int = 0,
    val topLimit: Int = 0
)
