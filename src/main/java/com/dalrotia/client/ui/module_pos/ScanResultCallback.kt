/*
 * Handles the result of a scan payment. A null or nonzero code speaks a failure and shows a
 * failed-result popup with the server message. Code 0 speaks success, announces the amounts
 * received and shows them in a success popup. In both cases the amount display is reset
 * afterwards.
 */
package com.dalrotia.client.ui.module_pos

import com.brineno.guanhuaiclient.entity.ShopScanStateEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_pos.popup.PosResultPopup

internal class ScanResultCallback(private val activity: OneNewsPosMainActivity) : (ShopScanStateEntity) -> Unit {
    override fun invoke(it: ShopScanStateEntity) {
        val code = it.code
        if (code == null || code != 0) {
            activity.speak("订单支付失败")
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PosResultPopup(activity, false, it.message, null))
                .show()
        } else {
            activity.speak("支付成功")
            var data = ""
            val dataList = it.data?.list
            if (dataList != null) {
                // Joins each coin as its amount and name, with a comma after every entry except
                // the last. For example, two entries give "5 A,3 B".
                dataList.forEachIndexed { index, virtualCoin ->
                    data += if (index == it.data?.list?.size?.minus(1)) {
                        "${virtualCoin.amount} ${virtualCoin.virtualCoinName}"
                    } else {
                        "${virtualCoin.amount} ${virtualCoin.virtualCoinName},"
                    }
                }
            }
            activity.speak("到账"+data)
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PosResultPopup(activity, true, data, null))
                .show()
        }
        // This runs for both outcomes, so the next sale starts from zero.
        activity.binding.moneyAll.moneyText.text = ""
        activity.displayText = "0"
    }
}
