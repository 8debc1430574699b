/*
 * Binds one VIP shop product row and wires its cart buttons to the activity's presenter. The row's
 * cart count is the sum of the quantities of every cart entry in the activity's mCartListEntity
 * whose productId matches the product. That count decides which controls appear: a plus/minus
 * counter, a lone plus, or a "select specification" button. The count is also stored on the item,
 * so the minus handler works from the value set at the last bind. Each cart call reports success
 * back through activity.addCartSuccess.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.view.View

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

internal class ProductChildAdapter(private val activity: OneNewsOneShopVipShopActivity) :
    BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding>() {
    override fun convert(helper: BindingHolder<ItemVipShopProductListBinding>, item: ShopProductEntity) {
        val binding = helper.binding

        // 检查商品的购物车数量：直接使用 CartListEntity 统计
        var quantityInCart = 0
        // Example: cart entries for this product with quantities 2 and 3 give quantityInCart = 5.
        if (activity.mCartListEntity.cartList.isNotEmpty()) {
            activity.mCartListEntity.cartList.forEach {
                if (it.productId == item.id) {
                    quantityInCart += it.quantity
                }
            }
        }

        // 设置起购
        if (item.productAttributeCategoryId != null) {
            binding.startBuy.visibility = View.GONE
            binding.limitBuy.visibility = View.GONE
        } else {
            // A minimum of 1 or less shows no "start buying from" label.
            if (item.bottomLimit > 1) {
                binding.startBuy.visibility = View.VISIBLE
                binding.startBuy.text = "【${item.bottomLimit}件起购】"
            } else {
                binding.startBuy.visibility = View.GONE
            }
            // A topLimit of 99999999 or more hides the purchase-limit label.
            if (item.topLimit < 99999999) {
                binding.limitBuy.visibility = View.VISIBLE
                binding.limitBuy.text = "【限购${item.topLimit}件】"
            } else {
                binding.limitBuy.visibility = View.GONE
            }
        }

        // 设置商品在购物车中的数量显示
        item.quantity = quantityInCart
        if (quantityInCart > 0) {
            // 商品在购物车中，显示数量加减按钮
            binding.addLayout.visibility = View.VISIBLE
            binding.selectLayout.visibility = View.GONE
            binding.productSub.visibility = View.VISIBLE
            binding.productNum.visibility = View.VISIBLE
            binding.productNum.text = item.quantity.toString()
        } else {
            // 商品不在购物车中
            if (item.productAttributeCategoryId == null) {
                // 无规格商品，显示加号按钮，隐藏减号按钮和数量
                binding.addLayout.visibility = View.VISIBLE
                binding.selectLayout.visibility = View.GONE
                binding.productSub.visibility = View.INVISIBLE
                binding.productNum.visibility = View.INVISIBLE
                // Products without specifications that are not in the cart lose the minimum and
                // limit labels set above, so those labels show only when the product is already in
                // the cart.
                binding.startBuy.visibility = View.GONE
                binding.limitBuy.visibility = View.GONE
            } else {
                // 有规格商品，显示"选择规格"按钮
                binding.selectLayout.visibility = View.VISIBLE
                binding.addLayout.visibility = View.GONE
            }
        }

        // A null picture is passed as an empty string, with a corner radius of 10.
        GlideEngine.instance.loadRoundedPhoto(activity, item.pic ?: "", binding.image, 10)
        binding.productName.text = item.name
        binding.oldPrice.text = item.originalPrice
        binding.price.text = item.price
        binding.sale.text = "销量${item.sale}"

        // This handler only shows the loading popup and starts no SKU request.
        binding.selectLayout.clickNoRepeat {
            activity.showPopupLoading()
        }

        binding.image.clickNoRepeat {
            GoodDetailWebViewActivity.startSelf(activity,item.id)
        }

        binding.productName.clickNoRepeat{
            GoodDetailWebViewActivity.startSelf(activity,item.id)
        }

        binding.productSub.clickNoRepeat {
            // 减少商品数量
            val newQuantity = item.quantity - 1
            // Example: quantity 3 calls updateProductNum with 2, while quantity 1 removes the cart
            // entry instead of setting it to 0.
            if (item.quantity <= 1) {
                // 数量为1，删除商品
                activity.showPopupLoading()
                activity.mPresenter?.deleteProduct(item.id.toString()) {
                    activity.addCartSuccess(item)
                }
            } else {
                // 数量大于1，更新数量
                activity.showPopupLoading()
                activity.mPresenter?.updateProductNum(item.id.toString(),newQuantity) {
                    activity.addCartSuccess(item)
                }
            }
        }

        binding.productAdd.clickNoRepeat {
            // 增加商品数量
            activity.mPresenter?.addCart(AddCartEntity(item.id, 1, activity.mStoreId ?: "")) {
                // Code 0 refreshes through addCartSuccess. Any other code sets mShowMsgTip and
                // shows the server's message as a toast.
                if (it.code == 0) activity.addCartSuccess(item) else {
                    activity.mShowMsgTip = true
                    activity.showToast(it.message)
                }
            }
        }
    }

}
