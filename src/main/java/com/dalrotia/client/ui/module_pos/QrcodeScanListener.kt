/*
 * Links the QR scanner to payment. The scanned code and the amount on the money display go to the
 * presenter's scanCode. A close without a result clears that amount.
 */
package com.dalrotia.client.ui.module_pos

import com.dalrotia.client.ui.listener.QrcodeListener

class QrcodeScanListener(private val activity: OneNewsPosMainActivity) : QrcodeListener {
    override fun onScanSuccess(message: String) {
        // Only the part before the first comma is sent, so "abc,123" sends "abc".
        val qrCode = message.split(",")
        val orderMoney = activity.binding.moneyAll.moneyText.text.toString()
        activity.mPresenter?.scanCode(qrCode[0], orderMoney, "",
            activity.mNewMyCashDataEntity?.id.toString(),
            "merchant", "", ScanResultCallback(activity)
        )
    }

    override fun onPageClose(result: Boolean) {
        if (!result) {
            activity.binding.moneyAll.moneyText.text = ""
            activity.displayText = "0"
        }
    }
}
