/*
 * Click handler that, when invoked, opens a popup offering to call the order's mobile number; the
 * popup closes on back press or on a touch outside it.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop

class OrderCallPhoneAltClick(private val fragment: ShopOrderListFragment, private val item: OrderDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        // The popup takes its context from the fragment, so requireContext throws if the fragment
        // is not attached when the click arrives.
        XPopup.Builder(fragment.requireContext()).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true).asCustom(
                CallPhonePop(fragment.requireContext(), item.mobile ?: "")
            ).show()
    }
}
