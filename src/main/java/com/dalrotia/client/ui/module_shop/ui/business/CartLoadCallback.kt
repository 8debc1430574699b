/*
 * Receives the shop's loaded cart; a non-empty list replaces the activity's cart and marks it
 * online, but the page is always refreshed.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.brineno.guanhuaiclient.entity.AddCartEntity

/**
 * 购物车加载后回调
 */
internal class CartLoadCallback(
    private val activity: OneNewsOneShopBusinessShopActivity
) : (ArrayList<AddCartEntity>) -> Unit {
    override fun invoke(result: ArrayList<AddCartEntity>) {
        if (result.size > 0) {
            activity.isOnlineCart = true
            activity.mCartListEntity.cartList = result
        }
        activity.refreshPage(true)
    }
}
