/*
 * Opens the more-products screen for the tapped category through ARouter. It passes the shop id,
 * the category id and name, the current cart, the receive-way settings and the shop details as
 * extras.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse

internal class ProductCategoryClick(
    val activity: OneNewsOneShopVipShopActivity,
    val item: ProductCategoryResponse
) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopVipMoreProductActivity")
            .withString("shop_id", activity.shopId ?: "")
            .withInt("category_id", item.productCategoryId)
            .withString("category_name", item.categoryName)
            .withParcelable("cart_list", activity.mCartListEntity)
            .withString("shop_id", activity.shopId ?: "")
            .withInt("category_id", item.productCategoryId)
            .withSerializable("receiveWayMap", activity.receiveWayMap)
            .withString("curReceiveWayText", activity.curReceiveWayText)
            .withString("category", activity.category)
            .withString("shopReceiveWay", activity.shopReceiveWay)
            .withString("shopAddress", activity.shopAddress)
            .withString("shopPhone", activity.shopPhone)
            .withString("mShopName", activity.mShopName)
            .withParcelable("cart_list", activity.mCartListEntity)
            .navigation()
    }
}
