package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * 商品详情所有信息
 */

data class ProductDetailData(
    val product: Product? = null,
    var brand: ShopBrandEntity? = null,
    val productAttributeList: ArrayList<ProductAttributeListEntity>? = null,
    val productAttributeValueList: ArrayList<ShopParamEntity>? = null,
    val skuStockList: ArrayList<SkuStock>? = null,
    val couponList: List<Any>? = null,
    val serviceGuaranteeList: ArrayList<ProductServiceEntity>? = null,
)
