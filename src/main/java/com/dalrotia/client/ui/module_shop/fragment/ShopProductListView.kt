/*
 * Callbacks through which ShopProductListPresenter delivers product pages, flagged as load-more or
 * fresh, and per-product SKU lists, and hides loading.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface ShopProductListView : IView {
    fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>)
    fun dismissLoad()
    fun getShopProductSkuList(product: ShopProductEntity, data: ArrayList<SkuStockListEntity>)
}
