/*
 * Binds each shop product row: it shows the minimum-order and purchase-limit labels, derives the
 * row's count from the activity's cart list, and wires the click handlers. The count is recomputed
 * from activity.mCartListEntity on every bind and written into item.quantity, which the add button
 * then increases. Products with an attribute category go through a SKU lookup on the activity's
 * presenter. Plain products are increased locally through increaseQuantity and announced as a
 * BusinessUpdateCartEvent on the default EventBus, so the cart list must be current before a
 * rebind for the counts to match.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.BusinessUpdateCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.increaseQuantity
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class ChildProductAdapter(private val activity: OneNewsOneShopBusinessShopActivity) :
    BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding>() {
    override fun convert(
        holder: BindingHolder<ItemVipShopProductListBinding>,
        item: ShopProductEntity
    ) {


        val viewBinding = holder.binding

        with(viewBinding) {
            // Products with an attribute category hide both limit labels. For the others,
            // bottomLimit 3 shows 【3件起购】, and a bottomLimit of 1 or less hides that label.
            if (item.productAttributeCategoryId != null) {
                startBuy.visibility = View.GONE
                limitBuy.visibility = View.GONE
            } else {
                //起购
                if (item.bottomLimit > 1) {
                    startBuy.visibility = View.VISIBLE
                    startBuy.text = "【${item.bottomLimit}件起购】"
                } else {
                    startBuy.visibility = View.GONE
                }

                // The limit label appears only when topLimit is below 99999999, so topLimit 5
                // shows 【限购5件】.
                if (item.topLimit < 99999999) {
                    limitBuy.visibility = View.VISIBLE
                    limitBuy.text = "【限购${item.topLimit}件】"
                } else {
                    limitBuy.visibility = View.GONE
                }
            }

            var goodsNum = 0
            if (activity.mCartListEntity.cartList.isNotEmpty()) {
                activity.mCartListEntity.cartList.forEach {
                    // Sums the quantities of every cart entry for this product and skips entries
                    // with a null productId, so two entries of 2 and 3 give goodsNum 5.
                    if (it.productId == null || it.productId != item.id) {
                        return@forEach
                    }
                    goodsNum += it.quantity
                }
            }
            // Overwrites item.quantity with the cart total, so the add button below starts from
            // the amount already in the cart.
            item.quantity = goodsNum
            if (goodsNum > 0) {
                addLayout.visibility = View.VISIBLE
                selectLayout.visibility = View.GONE

                productSub.visibility = View.VISIBLE
                productNum.visibility = View.VISIBLE
                productNum.text = item.quantity.toString()
            } else {
                // With nothing in the cart, plain products keep the add control but set the minus
                // button and count to INVISIBLE, which keeps their space. Attribute products show
                // the select layout instead.
                if (item.productAttributeCategoryId == null) {
                    addLayout.visibility = View.VISIBLE
                    selectLayout.visibility = View.GONE

                    productSub.visibility = View.INVISIBLE
                    productNum.visibility = View.INVISIBLE
                } else {
                    selectLayout.visibility = View.VISIBLE
                    addLayout.visibility = View.GONE
                }

            }


            GlideEngine.getInstance().loadRoundedPhoto(
                activity,
                item.pic ?: "",
                image,
                10
            )

            productName.text = item.name
            oldPrice.text = item.originalPrice
            price.text = item.price
            sale.text = "销量${item.sale}"

            // Each listener is built inside its click lambda and called with the clicked view. The
            // minus and count handlers also receive the row binding.
            selectLayout.clickNoRepeat { ShopProductSkuClickListener(activity, item)(it) }
            image.clickNoRepeat { ShopProductDetailClickListener(item, activity)(it) }
            productName.clickNoRepeat { ShopProductDetailClickListenerAlt(item, activity)(it) }
            productSub.clickNoRepeat { ShopProductCartClickListener(item, this@with)(it) }
            productNum.clickNoRepeat { ShopProductWeighClickListener(activity, item, viewBinding)(it) }

            productAdd.clickNoRepeat {

                // Attribute products request their SKU list from the presenter instead of being
                // added directly. If mPresenter is null, the tap does nothing.
                if (item.productAttributeCategoryId != null) {
                    activity.mPresenter?.apply {
                        getShopProductSkuList(item)
                    }
                } else {

                    // increaseQuantity receives the current count, the stock, the bottomless flag
                    // (isBottomless == 1) and both limits, and returns either an effective
                    // quantity or an error message.
                    val increaseResult = increaseQuantity(
                        item.quantity,
                        item.stock,
                        item.isBottomless == 1,
                        item.bottomLimit,
                        item.topLimit
                    )
                    // On success the row updates at once, and the resulting item.quantity is sent
                    // inside a BusinessUpdateCartEvent with isRefresh set to false.
                    if (increaseResult.errorMessage == null) {
                        item.quantity = increaseResult.effectiveQuantity
                        productSub.visibility = View.VISIBLE
                        productNum.visibility = View.VISIBLE
                        productNum.text = item.quantity.toString()

                        val entity = AddCartEntity()
                        entity.productId = item.id
                        entity.coinId = item.coinId
                        entity.quantity = item.quantity
                        entity.price = item.price
                        entity.pic = item.pic
                        entity.productSkuId = item.productSkuId
                        entity.name = item.name
                        entity.description = item.description
                        entity.stock = item.stock
                        entity.isRefresh = false
                        entity.isBottomless = item.isBottomless
                        entity.weigh = item.weigh
                        entity.topLimit = item.topLimit
                        entity.bottomLimit = item.bottomLimit
                        entity.productCategoryId = item.productCategoryId
                        EventBus.getDefault().post(BusinessUpdateCartEvent(entity))
                    } else {
                        // On failure the message is shown as a short toast, and the item and the
                        // row stay unchanged.
                        ToastUtils.showShort(increaseResult.errorMessage)
                    }
                }

            }


        }

    }
}
