/*
 * On click, opens a popup that can be dismissed by back press or outside touch, giving it one text
 * built from the shop name and address shown on screen.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ActivityOneShopBusinessShopDetailBinding
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

/**
 * 打开地图按钮点击监听
 */
internal class MapOpenClickListener(
    private val binding: ActivityOneShopBusinessShopDetailBinding,
    private val activity: OneNewsOneShopBusinessShopActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The views are read at click time, so the current name and address are joined by a single
        // space.
        val address =
            binding.shopName.text.toString() + " " + binding.addressName.text.toString()
        XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(OpenMapPop(activity, address))
            .show()
    }
}
