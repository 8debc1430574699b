/*
 * Callback contract for a view that receives a shop's product list pages and each product's SKU
 * stock list.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface OneNewsOneShopVipMoreProductView : IView {

    /**
     * isLoadMore marks whether data is a further page or a first load.
     */
    fun getShopProductList(isLoadMore : Boolean,data: ArrayList<ShopProductEntity>)

    /**
     * The product is passed back with its SKU entries.
     */
    fun getShopProductSkuList(product: ShopProductEntity,data: ArrayList<SkuStockListEntity>)

    fun dismissLoad()
}
