/*
 * Shows one shipped order's details from the Intent extras: the shop name, a product list with
 * quantities, the total item count, the amount in each virtual coin, the tracking number and the
 * receiver address, plus a button that copies the tracking number. initVariable fills item and
 * mShopName from the Intent, and initView then reads them, so initView relies on initVariable
 * having run first. The presenter is declared as a type parameter, but this activity never calls
 * it.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderItem
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderExpressDetailBinding
import com.dalrotia.client.databinding.ItemOrderImageAndNameBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneShopOrderExpressDetailActivity :
    BaseActivity<OneNewsOneShopOrderExpressPresenter,
            ActivityOneNewsOneShopOrderExpressDetailBinding>(),
    OneNewsOneShopOrderExpressView {

    /**
     * Null when the Intent has no "OrderDetail" extra; initView then shows a count of 0, an empty
     * list and empty coin text.
     */
    private var item: OrderDetail? = null
    private var mShopName: String? = null
    private val storeAdapter =
        object : BindingQuickAdapter<OrderItem, ItemOrderImageAndNameBinding>() {
            override fun convert(
                holder: BindingHolder<ItemOrderImageAndNameBinding>,
                item: OrderItem,
            ) {
                holder.binding.run {
                    // Loads the product picture into a rounded image with 10 as the last argument;
                    // a null productPic is passed as an empty string.
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        item.productPic ?: "",
                        productImage,
                        10
                    )
                    // For example, a product named "Tea" with quantity 2 shows as "Tea x 2".
                    productName.text = (item.productName) + " x " + item.productQuantity
                }
            }
        }

    override fun initVariable() {
        item = intent.getParcelableExtra("OrderDetail")
        mShopName = intent.getStringExtra("shopName")
    }

    override fun initView() {
        binding.titleBar.run {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = "订单详情"
        }
        // Falls back to " >" when the Intent has no shop name.
        binding.shopName.text = mShopName ?: " >"
        binding.rvOrderProduct.run {
            // Sums productQuantity over all items: quantities 2 and 3 give "共5件", and a missing or
            // empty list gives 0.
            var number = 0
            item?.orderItemList?.forEach {
                number += it.productQuantity
            }
            adapter = storeAdapter
            storeAdapter.setList(item?.orderItemList)
            var coinAmounts = ""
            item?.availVirtualCoinList?.forEach {
                // Each coin adds "name:amount " with a trailing space, so two coins give "A:5 B:3
                // ".
                coinAmounts = "$coinAmounts${it.virtualCoinName}:${it.amount} "
            }
            binding.orderNum.text = "共${number}件"
            binding.orderMoney.text = coinAmounts
            binding.expressId.text = item?.delivery?.deliverySn ?: ""
            binding.address.text =
                "${item?.delivery?.receiverProvince} ${item?.delivery?.receiverCity} ${item?.delivery?.receiverRegion} ${item?.delivery?.receiverDetailAddress}"
            binding.copy.clickNoRepeat {
                // Copies an empty string when the order has no delivery or no tracking number.
                copyToClipboard(item?.delivery?.deliverySn ?: "")
            }
        }

    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with an empty label, then shows a
     * toast saying the tracking number was copied.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort("已复制快递单号")
    }

    /**
     * Fetches nothing, because all data comes from the Intent.
     */
    override fun loadData() {
    }
}
