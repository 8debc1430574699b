/*
 * Callbacks the VIP shop screen exposes to its presenter: dismissing or showing a loading state,
 * receiving the shop list, and receiving one product's SKU stock list.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import com.brineno.guanhuaiclient.entity.ShopInfoItem
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface OneNewsOneShopVipShopView : IView {
    fun dismissLoad()

    fun getShopList(data: ArrayList<ShopInfoItem>)

    /**
     * 获取商品规格列表
     */
    fun getShopProductSkuList(product: ShopProductEntity, data: java.util.ArrayList<SkuStockListEntity>)

    fun showPopupLoading()
}
