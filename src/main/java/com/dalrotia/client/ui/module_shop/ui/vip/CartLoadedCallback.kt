/*
 * Handles the loaded cart list: a non-empty list marks the activity's cart as online and replaces
 * its cart, and the page always refreshes.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import com.brineno.guanhuaiclient.entity.AddCartEntity

internal class CartLoadedCallback(
    val activity: OneNewsOneShopVipShopActivity
) : (ArrayList<AddCartEntity>) -> Unit {
    override fun invoke(list: ArrayList<AddCartEntity>) {
        if (list.size > 0) {
            activity.isOnlineCart = true
            activity.mCartListEntity.cartList = list
        }
        activity.refreshPage(true)
    }
}
