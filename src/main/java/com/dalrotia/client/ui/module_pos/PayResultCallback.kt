/*
 * Handles the payment result popup for order curPayOrderId: a print request fetches that order's
 * text for printing, and closing the popup clears the current order.
 */
package com.dalrotia.client.ui.module_pos

import com.dalrotia.client.ui.listener.PayResultListener

class PayResultCallback(
    private val activity: OneNewsPosMainActivity,
    private val curPayOrderId: Int
) : PayResultListener {
    override fun onPrintOrder() {
        activity.mPresenter?.printOrder(curPayOrderId, PrintOrderReceiptCallback(activity))
    }

    override fun onPageClose() {
        activity.clearOrder()
    }
}
