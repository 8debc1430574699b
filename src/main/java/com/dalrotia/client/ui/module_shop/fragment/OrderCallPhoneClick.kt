/*
 * Shows a popup for calling the order's mobile number each time the click is invoked; a back press
 * or a touch outside the popup dismisses it.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop

class OrderCallPhoneClick(private val fragment: ShopOrderListFragment,private val item: OrderDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        // The tapped view is ignored, and a null mobile is passed on rather than suppressing the
        // popup.
        XPopup.Builder(fragment.requireContext()).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true).asCustom(
                CallPhonePop(fragment.requireContext(), item.mobile ?: "")
            ).show()
    }
}
