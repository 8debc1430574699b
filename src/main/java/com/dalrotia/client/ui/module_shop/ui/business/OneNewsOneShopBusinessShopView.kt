/*
 * Contract for the business shop screen. It receives a product together with its SKU stock list
 * and a list of shop info items, and it is told to show a popup loading state or to dismiss it.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.brineno.guanhuaiclient.entity.ShopInfoItem
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface OneNewsOneShopBusinessShopView : IView {
    fun getShopProductSkuList(product: ShopProductEntity, data: ArrayList<SkuStockListEntity>)
    fun getShopList(data: ArrayList<ShopInfoItem>)
    fun dismissLoad()
    fun showPopupLoading()
}
