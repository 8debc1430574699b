/*
 * Opens the product detail screen through ARouter for the tapped product, passing the product id
 * and the activity's shop id as strings.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShopProductEntity

internal class ShopProductDetailClickSecond(
    val item: ShopProductEntity,
    val activity: OneNewsOneShopVipShopActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
            .withString("product_id", item.id.toString())
            .withString("shop_id", activity.shopId.toString())
            .navigation()
    }
}
