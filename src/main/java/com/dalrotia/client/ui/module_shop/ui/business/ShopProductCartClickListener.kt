/*
 * Handles the minus button on a product row. Items with an attribute category only ask for the
 * cart to be shown. Other items have their quantity lowered through decreaseQuantity, which
 * applies the stock and limit rules. A valid result updates the item and the row, then posts a
 * delete event at zero or a full update event otherwise. An error is only shown as a toast.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.BusinessDeleteCartEvent
import com.brineno.guanhuaiclient.entity.BusinessShowCartEvent
import com.brineno.guanhuaiclient.entity.BusinessUpdateCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.decreaseQuantity
import org.greenrobot.eventbus.EventBus

/**
 * 商品购物车数量减少点击
 */
internal class ShopProductCartClickListener(
    private val item: ShopProductEntity,
    private val binding: ItemVipShopProductListBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        val attributeCategoryId = item.productAttributeCategoryId
        // A non-null attribute category skips the decrement entirely; only BusinessShowCartEvent
        // is posted.
        if (attributeCategoryId != null) {
            EventBus.getDefault().post(BusinessShowCartEvent())
            return
        }

        // A zero or negative quantity is clamped to 0 and the controls are hidden before the
        // decrement; for example, -2 becomes 0.
        if (item.quantity <= 0) {
            binding.productSub.visibility = View.INVISIBLE
            binding.productNum.visibility = View.INVISIBLE
            item.quantity = 0
        }
        // isBottomless is passed as true only when the flag equals 1; any other value counts as
        // false.
        val result =
            decreaseQuantity(
                item.quantity, item.stock, item.isBottomless == 1,
                item.bottomLimit, item.topLimit
            )
        val error = result.errorMessage
        if (error == null) {
            item.quantity = result.effectiveQuantity
            // Reaching 0 removes the line; the delete event carries only the product and SKU ids,
            // with isRefresh set to false.
            if (item.quantity == 0) {
                binding.productSub.visibility = View.INVISIBLE
                binding.productNum.visibility = View.INVISIBLE
                EventBus.getDefault().post(
                    BusinessDeleteCartEvent(
                        AddCartEntity().apply {
                            isRefresh = false
                            productId = item.id
                            productSkuId = item.productSkuId
                        }
                    )
                )
            } else {
                // A nonzero result, for example 3 lowered to 2, shows the new count and posts a
                // snapshot of the item, including stock and both limits.
                binding.productNum.text = item.quantity.toString()
                EventBus.getDefault().post(
                    BusinessUpdateCartEvent(
                        AddCartEntity().apply {
                            productId = item.id
                            coinId = item.coinId
                            quantity = item.quantity
                            price = item.price
                            pic = item.pic
                            productSkuId = item.productSkuId
                            name = item.name
                            description = item.description
                            stock = item.stock
                            isRefresh = false
                            isBottomless = item.isBottomless
                            weigh = item.weigh
                            topLimit = item.topLimit
                            bottomLimit = item.bottomLimit
                            productCategoryId = item.productCategoryId
                        }
                    )
                )
            }
        } else {
            // An error leaves the quantity as it was before decreaseQuantity, apart from the clamp
            // above.
            ToastUtils.showShort(error)
        }
    }
}
