/*
 * When the shop is switched, clears the order, note, address, pickup and receive-way selections,
 * sets coin use to 1 and empties the cart. It then refreshes the page before reloading data for
 * the new shop.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.dalrotia.client.ui.module_shop.listener.ChangeShopListener

/**
 * 切换店铺监听回调（重置数据后加载）
 */
internal class ShopChangeResetListener(
    private val activity: OneNewsOneShopBusinessShopActivity
) : ChangeShopListener {
    override fun selectShopId(id: Int) {
        activity.shopId = id.toString()
        activity.orderId = 0
        activity.curNote = ""
        activity.curAddressId = 0
        activity.curPickupPointId = 0
        activity.curReceiveWay = ""
        activity.isUseCoin = 1
        activity.pickupTime = ""
        activity.pickupDay = ""
        activity.mCartListEntity.cartList = ArrayList()
        activity.refreshPage(true)
        activity.loadData()
    }
}
