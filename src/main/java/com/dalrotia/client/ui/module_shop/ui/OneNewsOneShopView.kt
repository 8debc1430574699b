/*
 * Callbacks a presenter uses to hand shop-page data to its screen: banners, widget data, store
 * class lists, and a store token with a media id. The two getStoreClassData overloads differ only
 * by parameter type.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.net.IView

interface OneNewsOneShopView : IView {

    fun getMiddleBannerData(data: StoreBannerList?)

    fun getBannerData(data: BaseWidgetData?)
    fun getStoreTokenAndMediaId(mStoreToken: String, mediaId: String)

    fun getStoreClassData(data: BaseWidgetData?)
    fun getStoreClassData(data: StoreClassList?)


}
