/*
 * Handles a tap on a product in the POS grid. A product with an attribute category goes to the
 * presenter to fetch its SKU list. Any other product is copied into a one-unit PosAddCartEntity
 * and posted on the default EventBus as a PosAddCartEvent, and a subscriber there adds it to the
 * cart. An item whose isBottomless is 1 skips the stock check; any other item with zero stock
 * shows a toast and is not added.
 */
package com.dalrotia.client.ui.module_pos

import android.view.View
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.brineno.guanhuaiclient.entity.PosAddCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import org.greenrobot.eventbus.EventBus

internal class ProductAddToCartCallback(
    private val item: ShopProductEntity,
    private val activity: OneNewsPosMainActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // A non-null attribute category sends the product to the SKU list request, and no cart
        // entry is built here.
        if (item.productAttributeCategoryId != null) {
            activity.mPresenter?.getShopProductSkuList(item)
        } else {
            if (item.isBottomless == 1) {
                val entity = PosAddCartEntity()
                entity.productId = item.id
                entity.coinId = item.coinId
                // Each tap adds a quantity of 1.0, with refresh set to false.
                entity.quantity = 1.0
                entity.price = item.price
                entity.pic = item.pic
                entity.productSkuId = item.productSkuId
                entity.name = item.name
                entity.description = item.description
                entity.stock = item.stock
                entity.refresh = false
                entity.isBottomless = item.isBottomless
                entity.weigh = item.weigh
                entity.productCategoryId = item.productCategoryId
                EventBus.getDefault().post(PosAddCartEvent(entity))
            } else {
                // Only a stock of exactly 0 blocks the add, so a negative value still gets
                // through.
                if (item.stock == 0) {
                    activity.mPresenter?.showToastPopup("库存为0，无法加入购物车")
                    return
                }
                val entity = PosAddCartEntity()
                entity.productId = item.id
                entity.coinId = item.coinId
                entity.quantity = 1.0
                entity.price = item.price
                entity.pic = item.pic
                entity.productSkuId = item.productSkuId
                entity.name = item.name
                entity.description = item.description
                entity.stock = item.stock
                entity.refresh = false
                entity.isBottomless = item.isBottomless
                entity.weigh = item.weigh
                entity.productCategoryId = item.productCategoryId
                EventBus.getDefault().post(PosAddCartEvent(entity))
            }
        }
    }
}
