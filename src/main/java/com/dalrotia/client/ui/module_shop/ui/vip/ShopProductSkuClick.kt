/*
 * Asks the activity's presenter to load the SKU list for the tapped product, and nothing happens
 * while mPresenter is null.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.view.View
import com.brineno.guanhuaiclient.entity.ShopProductEntity

internal class ShopProductSkuClick(
    val activity: OneNewsOneShopVipShopActivity,
    val item: ShopProductEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.mPresenter?.getShopProductSkuList(item)
    }
}
