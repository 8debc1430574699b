/*
 * Opens an order's express detail page on click, passing the order as a Parcelable along with its
 * shop name.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderDetail

internal class OrderExpressClick(private val item: OrderDetail) : (View) -> Unit {
    override fun invoke(view: View) {
        // category is compared as a string: "6" selects the cloth express page, and any other
        // value, null included, selects the general one.
        if (item.category=="6"){
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopClothOrderExpressDetailActivity").withParcelable("OrderDetail", item)
                    .withString("shopName", item.shopName).navigation()
        }else{
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderExpressDetailActivity").withParcelable("OrderDetail", item)
                    .withString("shopName", item.shopName).navigation()
        }
    }
}
