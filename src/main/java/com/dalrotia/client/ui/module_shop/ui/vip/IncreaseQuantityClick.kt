/*
 * Handles a tap on a product row's plus control in the VIP shop list. Products with an attribute
 * category go to the presenter's SKU list request instead. Others have their quantity raised
 * through increaseQuantity, using the stock, the bottomless flag and the limits. A valid result is
 * stored on the item, shown in the count, and posted as an UpdateCartEvent, while a rejected
 * result only shows a toast.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.increaseQuantity
import org.greenrobot.eventbus.EventBus

internal class IncreaseQuantityClick(
    val item: ShopProductEntity,
    val activity: OneNewsOneShopVipShopActivity,
    val binding: ItemVipShopProductListBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (item.productAttributeCategoryId != null) {
            // mPresenter is nullable, so while it is null this tap does nothing.
            activity.mPresenter?.getShopProductSkuList(item)
        } else {
            val quantityState = item.quantity
                .increaseQuantity(
                    item.stock, item.isBottomless == 1,
                    item.bottomLimit, item.topLimit
                )
            if (quantityState.errorMessage == null) {
                item.quantity = quantityState.effectiveQuantity
                // Both views are made visible on every valid increase, which undoes the hiding
                // done when a quantity drops to zero.
                binding.productSub.visibility = View.VISIBLE
                binding.productNum.visibility = View.VISIBLE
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
            } else {
                ToastUtils.showShort(quantityState.errorMessage)
            }
        }
    }
}
