/*
 * Receives one page of shops, flagged as appended or as a fresh first page.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopCategoryView : IView {
    fun getShopList(isLoadMore: Boolean, data: ArrayList<OneShopEntity>)
}
