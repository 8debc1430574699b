/*
 * Confirming the delete popup shows the fragment's loading popup and asks its presenter to delete
 * this order, with DeleteOrderResultCallback handling the reply.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.ui.popup.page.DefaultListener

class DeleteOrderListener(private val fragment: ShopOrderListFragment, private val item: OrderDetail): DefaultListener {
    override fun clickConfirm(content: String) {
        fragment.showPopupLoading()
        fragment.mPresenter?.deleteOrder(item.id, DeleteOrderResultCallback)
    }

    override fun clickCancel() {

    }

}
