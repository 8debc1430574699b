/*
 * Takes the order text that printOrder fetches after a print request from the result popup and
 * passes it to printReceipt; if the text is empty, it shows a retry toast instead.
 */
package com.dalrotia.client.ui.module_pos


class PrintOrderReceiptCallback(
    private val activity: OneNewsPosMainActivity
) : Function1<String, Unit> {
    override fun invoke(orderText: String) {
        if (orderText.isNotEmpty()) {
            activity.mPresenter?.printReceipt(activity, orderText)
        } else {
            activity.mPresenter?.showToastPopup("打印数据异常，请重试")
        }
    }
}
