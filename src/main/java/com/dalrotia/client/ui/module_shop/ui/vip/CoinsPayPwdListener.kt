/*
 * Pays for the activity's current order with coins once a password has been entered. The activity
 * shows its loading popup, then the presenter's useCoinsPay runs with the order id and password.
 * Its callback opens the scan-pay result screen and finishes this activity, whether the payment
 * succeeded or failed.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.module_shop.listener.PwdListener

internal class CoinsPayPwdListener(private val activity: OneNewsOneShopVipShopActivity) : PwdListener {
    override fun inputPwdSuccess(pwd: String) {
        activity.showPopupLoading()
        activity.mPresenter?.useCoinsPay(activity.orderId, pwd) {
            // A null result also counts as failure, because null is not equal to 0; the screen
            // then gets pay_result 2 and the message.
            if (it?.code != 0) {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                    .withString("pay_error_msg", it?.message)
                    .withString("payFrom", "user")
                    .withInt("pay_result", 2)
                    .navigation()
                // Finishing here means that leaving the result screen does not return to the shop.
                activity.finish()
            } else {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                    .withInt("pay_result", 1)
                    .withString("payFrom", "user")
                    .navigation()
                activity.finish()
            }
        }
    }

}
