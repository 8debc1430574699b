/*
 * Takes the text entered in the weigh input popup and sets it as the product's quantity through
 * setQuantity, which applies the stock, bottomless and limit rules. A valid result updates the
 * item, shows the minus button and the count, and posts a cart update event. An error or empty
 * input is only shown as a toast.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.BusinessUpdateCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.setQuantity
import com.dalrotia.client.ui.listener.WeighPageCloseListener
import org.greenrobot.eventbus.EventBus

/**
 * 称重输入关闭回调
 */
internal class WeighInputCloseListener(
    private val item: ShopProductEntity,
    private val binding: ItemVipShopProductListBinding
) : WeighPageCloseListener {
    override fun onPageClose(weigh: String) {
        // The text must be a decimal integer, because Integer.parseInt throws
        // NumberFormatException otherwise; for example, "2.5" never reaches setQuantity.
        val result = setQuantity(
            Integer.parseInt(weigh),
            item.stock,
            item.isBottomless == 1,
            item.bottomLimit,
            item.topLimit
        )
        val error = result.errorMessage
        if (error == null) {
            item.quantity = result.effectiveQuantity
            // Unlike the minus-button handler, this path always shows both controls and posts an
            // update, never a delete.
            binding.productSub.visibility = View.VISIBLE
            binding.productNum.visibility = View.VISIBLE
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
                        this.weigh = item.weigh
                        productCategoryId = item.productCategoryId
                    }
                )
            )
        } else {
            ToastUtils.showShort(error)
        }
    }

    override fun onInputEmpty() {
        // Only shows a toast; the item and the row stay unchanged.
        ToastUtils.showShort("数量不能为空")
    }
}
