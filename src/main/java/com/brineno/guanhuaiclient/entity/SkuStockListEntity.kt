/*
 * Plain data holder for one SKU stock record; most fields are mutable nullable values that default
 * to null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * bottomLimit and topLimit are read-only, defaulting to 1 and 99999999; stock, weigh and
 * isBottomless default to 0.
 */
data class SkuStockListEntity(


    var id: Int? = null,
     var productId: Int? = null,
     var skuCode: String? = null,
     var price: String? = null,
     var stock: Int = 0,
     var pic: String? = null,
     var lockStock: String? = null,
     var spData: String? = null,
    var isBottomless: Int = 0,
    val bottomLimit: Int = 1,
    val topLimit: Int = 99999999,
     var weigh: Int = 0,
     var barCode: String? = null
)
