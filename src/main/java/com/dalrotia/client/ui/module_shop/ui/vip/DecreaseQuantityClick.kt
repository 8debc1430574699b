/*
 * Handles a tap on a product row's minus control in the VIP shop list. Products with an attribute
 * category only post a ShowCartEvent. Others have their quantity lowered through decreaseQuantity,
 * using the stock, the bottomless flag and the bottom and top limits. A valid result is written to
 * the item and the row, then posted on the default EventBus: a DeleteCartEvent when it reaches
 * zero, or an UpdateCartEvent otherwise. A rejected result only shows its error message as a short
 * toast.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.decreaseQuantity
import org.greenrobot.eventbus.EventBus

internal class DecreaseQuantityClick(
    val item: ShopProductEntity,
    val binding: ItemVipShopProductListBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A non-null productAttributeCategoryId skips all the quantity logic below, so the item
        // and the row stay unchanged.
        if (item.productAttributeCategoryId != null) {
            EventBus.getDefault().post(ShowCartEvent())
        } else {
            // A zero or negative quantity is clamped to 0 and the minus button and count are
            // hidden before decrementing, so a quantity of -2 reaches decreaseQuantity as 0.
            if (item.quantity <= 0) {
                binding.productSub.visibility = View.INVISIBLE
                binding.productNum.visibility = View.INVISIBLE
                item.quantity = 0
            }
            val quantityState = item.quantity
                .decreaseQuantity(
                    item.stock, item.isBottomless == 1,
                    item.bottomLimit, item.topLimit
                )
            if (quantityState.errorMessage == null) {
                item.quantity = quantityState.effectiveQuantity
                // Reaching zero removes the line, and the delete event carries only the product id
                // and SKU id, with isRefresh off.
                if (item.quantity == 0) {
                    binding.productSub.visibility = View.INVISIBLE
                    binding.productNum.visibility = View.INVISIBLE
                    val addCartEntity = AddCartEntity()
                    addCartEntity.isRefresh = false
                    addCartEntity.productId = item.id
                    addCartEntity.productSkuId = item.productSkuId
                    EventBus.getDefault().post(DeleteCartEvent(addCartEntity))
                } else {
                    binding.productNum.text = item.quantity.toString()
                    val addCartEntity = AddCartEntity()
                    addCartEntity.productId = item.id
                    addCartEntity.coinId = item.coinId
                    addCartEntity.quantity = item.quantity
                    addCartEntity.price = item.price
                    addCartEntity.pic = item.pic
                    addCartEntity.productSkuId = item.productSkuId
                    addCartEntity.name = item.name
                    addCartEntity.description = item.description
                    addCartEntity.stock = item.stock
                    addCartEntity.isRefresh = false
                    addCartEntity.isBottomless = item.isBottomless
                    addCartEntity.weigh = item.weigh
                    addCartEntity.topLimit = item.topLimit
                    addCartEntity.bottomLimit = item.bottomLimit
                    addCartEntity.productCategoryId = item.productCategoryId
                    EventBus.getDefault().post(UpdateCartEvent(addCartEntity))
                }
            } else {
                ToastUtils.showShort(quantityState.errorMessage)
            }
        }
    }
}
