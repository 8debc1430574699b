/*
 * Contract through which the hotel-detail presenter delivers each product page, flagged as a fresh
 * list or an appended page.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopHotelDetailView : IView {

    fun getShopProductList(isLoadMore: Boolean,result: ArrayList<ShopProductEntity>)

}
