/*
 * On click, goes to the product detail route with the item's id and the activity's shop id, just
 * as ShopProductDetailClickListener does.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShopProductEntity

/**
 * 商品详情点击（alt）
 */
internal class ShopProductDetailClickListenerAlt(
    private val item: ShopProductEntity,
    private val activity: OneNewsOneShopBusinessShopActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance()
            .build("/MODULE_SHOP/OneNewsOneShopBusinessProductDetailActivity")
            .withString("product_id", item.id.toString())
            .withString("shop_id", activity.shopId.toString())
            .navigation()
    }
}
