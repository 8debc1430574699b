/*
 * Click handler that shows a map popup for the shop, built from the name and address shown on the
 * detail screen.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.view.View
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ActivityOneShopDetailBinding
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

class OpenMapClick(val binding : ActivityOneShopDetailBinding, val activity : OneNewsOneShopDetailActivity) : (View) -> Unit{
    override fun invoke(p1: View) {
        // Joins the two texts with one space, so "Cafe" and "1 Main St" give "Cafe 1 Main St".
        val addr = binding.name.text.toString() + " " + binding.addressName.text.toString()
        XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(OpenMapPop(activity, addr))
                .show()
    }

}
