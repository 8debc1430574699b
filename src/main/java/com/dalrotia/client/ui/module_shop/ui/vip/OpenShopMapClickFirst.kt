/*
 * Opens a map chooser popup for the shop that can be dismissed by the back button or by a touch
 * outside it.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.view.View
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ActivityOneShopVipShopDetailBinding
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

internal class OpenShopMapClickFirst(
    val binding: ActivityOneShopVipShopDetailBinding,
    val activity: OneNewsOneShopVipShopActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The address given to OpenMapPop is the shop name and the address text joined by one
        // space, both read from the views at tap time.
        val address: String = binding.shopName.text.toString() + " " +
                binding.addressName.text.toString()
        XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(OpenMapPop(activity, address))
            .show()
    }
}
