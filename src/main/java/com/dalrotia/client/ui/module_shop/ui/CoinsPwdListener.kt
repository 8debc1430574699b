/*
 * After a password is entered, asks the activity's presenter to pay its order with coins, then
 * opens the pay result screen and closes the detail activity.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.module_shop.listener.PwdListener

class CoinsPwdListener(private val activity: OneNewsOneShopClothDetailActivity) : PwdListener {
    override fun inputPwdSuccess(pwd: String) {
        // If mPresenter is null, the call is skipped and nothing happens.
        activity.mPresenter?.useCoinsPay(activity.orderId, pwd) {
            // Code 0 passes pay_result 1, and any other code passes pay_result 2 with the server
            // message.
            if (it.code == 0) {
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                    .withInt("pay_result", 1)
                    .withString("payFrom", "user")
                    .navigation()
                activity.finish()
            } else {
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                    .withString("pay_error_msg", it.message)
                    .withString("payFrom", "user")
                    .withInt("pay_result", 2)
                    .navigation()
                activity.finish()
            }
        }
    }
}
