/*
 * Click handler on a product that starts adding it to the POS cart. A product with an attribute
 * category is handed to the presenter to load its SKU list. Any other product is copied into a new
 * PosAddCartEntity with quantity 1 and posted on the default EventBus as a PosAddCartEvent, so
 * whichever subscriber receives the event performs the cart update.
 */
package com.dalrotia.client.ui.module_pos

import android.view.View
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.brineno.guanhuaiclient.entity.PosAddCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import org.greenrobot.eventbus.EventBus

class ProductAddClick(
    private val item: ShopProductEntity,
    private val activity: OneNewsPosMainActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A non-null productAttributeCategoryId sends the product to the presenter's SKU lookup,
        // and no cart entry is built here.
        if (item.productAttributeCategoryId != null) {
            activity.mPresenter?.getShopProductSkuList(item)
        } else {
            // A product with isBottomless == 1 is added even when its stock is 0.
            if (item.isBottomless == 1) {
                val posAddCartEntity = PosAddCartEntity()
                posAddCartEntity.productId = item.id
                posAddCartEntity.coinId = item.coinId
                posAddCartEntity.quantity = 1.0
                posAddCartEntity.price = item.price
                posAddCartEntity.pic = item.pic
                posAddCartEntity.productSkuId = item.productSkuId
                posAddCartEntity.name = item.name
                posAddCartEntity.description = item.description
                posAddCartEntity.stock = item.stock
                // The new line starts with refresh set to false. Stock, isBottomless and weigh are
                // copied onto it so that OrderPlusClick and OrderMinusClick can later apply their
                // stock and weight rules to this line.
                posAddCartEntity.refresh = false
                posAddCartEntity.isBottomless = item.isBottomless
                posAddCartEntity.weigh = item.weigh
                posAddCartEntity.productCategoryId = item.productCategoryId
                EventBus.getDefault().post(
                    PosAddCartEvent(posAddCartEntity)
                )
            } else {
                // Only a stock of exactly 0 is refused, with a toast; any other value falls
                // through to the add.
                if (item.stock == 0) {
                    activity.mPresenter?.showToastPopup("库存为0，无法加入购物车")
                    return
                } else {
                    val posAddCartEntity = PosAddCartEntity()
                    posAddCartEntity.productId = item.id
                    posAddCartEntity.coinId = item.coinId
                    // Each click posts a fresh entry with quantity 1.0, even if the product is
                    // already in the cart, because this class never looks at cartList.
                    posAddCartEntity.quantity = 1.0
                    posAddCartEntity.price = item.price
                    posAddCartEntity.pic = item.pic
                    posAddCartEntity.productSkuId = item.productSkuId
                    posAddCartEntity.name = item.name
                    posAddCartEntity.description = item.description
                    posAddCartEntity.stock = item.stock
                    posAddCartEntity.refresh = false
                    posAddCartEntity.isBottomless = item.isBottomless
                    posAddCartEntity.weigh = item.weigh
                    posAddCartEntity.productCategoryId = item.productCategoryId
                    EventBus.getDefault().post(
                        PosAddCartEvent(posAddCartEntity)
                    )
                }
            }
        }
    }
}
