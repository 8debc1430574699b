/*
 * Binds each order line item to a row that shows a rounded product image and a name label with the
 * quantity. Tapping either the image or the name navigates through ARouter to the product detail
 * route. The product id and shop id go along as string extras.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderItem
import com.dalrotia.client.databinding.ItemOrderImageAndNameBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OrderChildAdapter :  BindingQuickAdapter<OrderItem, ItemOrderImageAndNameBinding>() {


    override fun convert(
        holder: BindingHolder<ItemOrderImageAndNameBinding>,
        item: OrderItem
    ) {
        val binding = holder.binding
        GlideEngine.getInstance().loadRoundedPhoto(
            context,
            item.productPic ?: "",
            binding.productImage,
            10)
        // The image and the name both build the same route with the same two extras, so a change
        // to the destination must be made in both handlers.
        binding.productImage.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity").withString(
                "product_id",
                item.productId.toString()
            ).withString(
                "shop_id",
                item.shopId.toString()
            ).navigation()
        }

        binding.productName.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity").withString(
                "product_id",
                item.productId.toString()
            ).withString(
                "shop_id",
                item.shopId.toString()
            ).navigation()
        }


        // The label joins the name, " x " and the quantity; for example, a name of "Tea" with a
        // quantity of 2 gives "Tea x 2".
        binding.productName.setText(item.productName +" x "+item.productQuantity)

    }

}
