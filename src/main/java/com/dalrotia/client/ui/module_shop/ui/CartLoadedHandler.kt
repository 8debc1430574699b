/*
 * Stores a loaded cart list on the detail activity and refreshes its page.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.AddCartEntity
import java.util.ArrayList

class CartLoadedHandler(private val activity: OneNewsOneShopClothDetailActivity) : (ArrayList<AddCartEntity>) -> Unit {
    override fun invoke(result: ArrayList<AddCartEntity>) {
        // An empty result keeps the previous cart state, but the refresh below still runs.
        if (result.size > 0) {
            activity.isOnlineCart = true
            activity.cartList = result
        }
        activity.refreshPage(true)
    }
}
