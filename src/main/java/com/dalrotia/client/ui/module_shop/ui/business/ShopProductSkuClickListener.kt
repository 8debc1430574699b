/*
 * On click, asks the activity's presenter for the item's SKU list; if mPresenter is null, the call
 * is skipped.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.brineno.guanhuaiclient.entity.ShopProductEntity

/**
 * 商品规格选择点击监听
 */
internal class ShopProductSkuClickListener(
    private val activity: OneNewsOneShopBusinessShopActivity,
    private val item: ShopProductEntity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.mPresenter?.getShopProductSkuList(item)
    }
}
