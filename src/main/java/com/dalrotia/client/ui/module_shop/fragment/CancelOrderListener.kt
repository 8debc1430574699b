/*
 * Confirming the cancel popup shows the fragment's loading popup and asks its presenter to cancel
 * this order, with CancelOrderResultCallback handling the reply; cancel does nothing.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.ui.popup.page.DefaultListener

class CancelOrderListener(private val fragment: ShopOrderListFragment, private val item: OrderDetail): DefaultListener {
    override fun clickConfirm(content: String) {
        //取消订单
        fragment.showPopupLoading()
        fragment.mPresenter?.cancelUserOrder(item.id, CancelOrderResultCallback)
    }

    override fun clickCancel() {

    }
}
