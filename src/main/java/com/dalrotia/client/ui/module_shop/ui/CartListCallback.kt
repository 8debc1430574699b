/*
 * Feeds a fetched cart list into the shop detail activity, then refreshes its page.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.AddCartEntity

class CartListCallback(val activity: OneNewsOneShopDetailActivity) : (ArrayList<AddCartEntity>) -> Unit{
    override fun invoke(result: ArrayList<AddCartEntity>) {
        /* 获取列表刷新 */
        if (result.size > 0) {
            activity.isOnlineCart = true
            activity.cartList = result
        }
        // Runs for an empty result too, leaving the earlier cartList and isOnlineCart untouched.
        activity.refreshPage(true)

    }

}
