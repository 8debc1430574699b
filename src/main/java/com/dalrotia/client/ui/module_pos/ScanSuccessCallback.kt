/*
 * Handles the payment state returned for order curPayOrderId. A code of 0 counts as success: the
 * app speaks a success message and the credited amounts, may print a receipt depending on the
 * stored POS print settings, and opens a result popup whose PayResultCallback can print or clear
 * the order. A missing or non-zero code speaks a failure and shows the state's message in a result
 * popup that has no listener.
 */
package com.dalrotia.client.ui.module_pos

import com.brineno.guanhuaiclient.entity.ShopScanStateEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_pos.popup.PosResultPopup
import com.dalrotia.client.util.AppInfoUtils

class ScanSuccessCallback(
    private val activity: OneNewsPosMainActivity,
    private val curPayOrderId: Int
) : Function1<ShopScanStateEntity, Unit> {
    override fun invoke(scanState: ShopScanStateEntity) {
        if (scanState.code != null && scanState.code == 0) {
            activity.speak("支付成功")
            // For example, two coins "5 A" and "3 B" build "5 A,3 B", because only the last entry
            // gets no trailing comma. With no list, message stays empty and only the prefix is
            // spoken.
            var message = ""
            // Credited amounts joined as "amount name", comma-separated
            scanState.data?.list?.forEachIndexed { index, coin ->
                message += if (index == scanState.data!!.list!!.size - 1) {
                    "${coin.amount} ${coin.virtualCoinName}"
                } else {
                    "${coin.amount} ${coin.virtualCoinName},"
                }
            }
            activity.speak("到账$message")
            // Auto-print runs only when it is enabled and both the stored printer vid and pid are
            // positive; a zero or negative id shows a not-configured toast and skips printing.
            val autoPrint = AppInfoUtils.getPosAutoPrint()
            val vid = AppInfoUtils.getPosPrintVid()
            val pid = AppInfoUtils.getPosPrintPid()
            if (autoPrint){
                if (vid > 0 && pid > 0){
                    activity.mPresenter?.showToastPopup("打印小票")
                    activity.mPresenter?.printOrder(
                        curPayOrderId,
                        PrintReceiptCallback(activity)
                    )
                }
                else{
                    activity.mPresenter?.showToastPopup("打印机未配置，无法打印小票")
                }
            }
            // The print request is issued before this popup is shown, and the popup appears
            // whatever the print settings are. PayResultCallback receives the same curPayOrderId
            // for a later manual print.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    PosResultPopup(
                        activity,
                        true,
                        message,
                        PayResultCallback(activity, curPayOrderId)
                    )
                )
                .show()
        } else {
            activity.speak("订单支付失败")
            // The failure popup is given no result listener, so PayResultCallback's print and
            // clear actions are not wired to it.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    PosResultPopup(
                        activity,
                        false,
                        scanState.message,
                        null
                    )
                )
                .show()
        }
    }
}
