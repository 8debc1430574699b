/*
 * When the shop is switched, stores the new id as a string and reloads data, keeping the cart and
 * order state.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.dalrotia.client.ui.module_shop.listener.ChangeShopListener

/**
 * 切换店铺监听回调（保留数据加载）
 */
internal class ShopChangeLoadListener(
    private val activity: OneNewsOneShopBusinessShopActivity
) : ChangeShopListener {
    override fun selectShopId(id: Int) {
        activity.shopId = id.toString()
        activity.loadData()
    }
}
