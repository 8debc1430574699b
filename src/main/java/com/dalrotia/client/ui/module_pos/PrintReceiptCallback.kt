/*
 * Handles the automatic print after a successful scan in the same way: non-empty text goes to
 * printReceipt, and empty text shows a print-data-error toast.
 */
package com.dalrotia.client.ui.module_pos


class PrintReceiptCallback(
    private val activity: OneNewsPosMainActivity
) : Function1<String, Unit> {
    override fun invoke(resultText: String) {
        if (resultText.isNotEmpty()) {
            activity.mPresenter?.printReceipt(activity, resultText)
        } else {
            activity.mPresenter?.showToastPopup("打印数据异常，请重试")
        }
    }
}
