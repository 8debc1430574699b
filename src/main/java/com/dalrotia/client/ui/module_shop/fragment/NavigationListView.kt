/*
 * Screen contract through which a presenter delivers one shop's product list.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface NavigationListView : IView {
    fun getShopProductList(data: ArrayList<ShopProductEntity>)
}
