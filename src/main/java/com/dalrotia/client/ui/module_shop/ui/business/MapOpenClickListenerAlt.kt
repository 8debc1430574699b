/*
 * On click, opens the same dismissible OpenMapPop as MapOpenClickListener, with the displayed shop
 * name and address as its text.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.view.View
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ActivityOneShopBusinessShopDetailBinding
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

/**
 * 打开地图按钮监听（alt）
 */
internal class MapOpenClickListenerAlt(
    private val binding: ActivityOneShopBusinessShopDetailBinding,
    private val activity: OneNewsOneShopBusinessShopActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // For example, name "A" and address "B St" give "A B St"; the space is added even when a
        // view is empty.
        val address =
            binding.shopName.text.toString() + " " + binding.addressName.text.toString()
        XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(OpenMapPop(activity, address))
            .show()
    }
}
