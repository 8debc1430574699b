package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.ProductDetailData
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopProductDetailView : IView {
    /**
     * The SKU list of a product, handed back with the product detail it was asked for.
     */
    fun getShopProductSkuList(mProductDetailData: ProductDetailData, data: ArrayList<SkuStockListEntity>)
    fun dismissLoad()
}
