/*
 * Does the same as OpenMapClick: on click, it joins the shop name and address from the binding
 * with one space and shows the result in an OpenMapPop.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.view.View
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ActivityOneShopDetailBinding
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

class OpenMapPopupClick(private val binding : ActivityOneShopDetailBinding, private val activity : OneNewsOneShopDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        /* 打开地图 */
        val addr = binding.name.text.toString() + " " + binding.addressName.text.toString()
        // Either a back press or a touch outside closes the popup.
        XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(OpenMapPop(activity, addr))
                .show()
    }
}
