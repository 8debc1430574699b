/*
 * On click, opens a dismissible BusinessInputPopup for the product. Its WeighInputCloseListener
 * receives the entered text and applies it to this row's item and binding.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ui.module_shop.popup.BusinessInputPopup

/**
 * 商品称重输入点击监听
 */
internal class ShopProductWeighClickListener(
    private val activity: OneNewsOneShopBusinessShopActivity,
    private val item: ShopProductEntity,
    private val binding: ItemVipShopProductListBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                BusinessInputPopup(
                    activity,
                    WeighInputCloseListener(item, binding)
                )
            ).show()
    }
}
