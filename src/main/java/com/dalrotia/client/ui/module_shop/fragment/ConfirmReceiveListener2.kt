/*
 * Works like ConfirmReceiveListener, except the reply goes to ConfirmReceiveResultCallback2;
 * OrderActionClick uses this one for status 2 orders whose receiveWay is neither 1 nor 5.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.ui.popup.page.DefaultListener

class ConfirmReceiveListener2(
    private val fragment: ShopOrderListFragment,
    private val item: OrderDetail
) : DefaultListener {
    override fun clickConfirm(content: String) {
        //确认收货
        fragment.showPopupLoading()
        fragment.mPresenter?.confirmReceiveOrder(item.id, ConfirmReceiveResultCallback2)
    }

    override fun clickCancel() {

    }

}
