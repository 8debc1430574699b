/*
 * On click, opens the more-products page for one category and passes along the activity's current
 * shop, receive-way and cart state, so that page starts from the same selections.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse

/**
 * 商品分类点击监听
 */
internal class ProductCategoryClickListener(
    private val activity: OneNewsOneShopBusinessShopActivity,
    private val item: ProductCategoryResponse
) : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance()
            .build("/MODULE_SHOP/OneNewsOneShopBusinessMoreProductActivity")
            .withString("shop_id", activity.shopId ?: "")
            .withInt("category_id", item.productCategoryId)
            .withSerializable("receiveWayMap", activity.receiveWayMap as java.io.Serializable)
            .withString("curReceiveWayText", activity.curReceiveWayText)
            .withString("category", activity.category)
            .withString("shopReceiveWay", activity.shopReceiveWay)
            .withString("shopAddress", activity.shopAddress)
            .withString("shopPhone", activity.shopPhone)
            .withString("mShopName", activity.mShopName)
            .withParcelable("cart_list", activity.mCartListEntity)
            .withString("category_name", item.categoryName)
            .navigation()
    }
}
