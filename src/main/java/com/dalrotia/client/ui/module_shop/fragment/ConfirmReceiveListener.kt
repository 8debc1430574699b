/*
 * Confirming the receipt popup shows the fragment's loading popup and asks its presenter to
 * confirm receipt of this order, with ConfirmReceiveResultCallback handling the reply; cancel does
 * nothing.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.ui.popup.page.DefaultListener

class ConfirmReceiveListener(
    private val fragment: ShopOrderListFragment,
    private val item: OrderDetail
) : DefaultListener {
    override fun clickConfirm(content: String) {
        //确认收货
        fragment.showPopupLoading()
        fragment.mPresenter?.confirmReceiveOrder(item.id, ConfirmReceiveResultCallback)
    }

    override fun clickCancel() {

    }

}
