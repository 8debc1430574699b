/*
 * After a password is entered, pays the activity's order with coins, opens the scan pay result
 * screen and closes the detail activity.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.module_shop.listener.PwdListener

class PwdInputListener(private val activity: OneNewsOneShopDetailActivity) : PwdListener {
    override fun inputPwdSuccess(pwd: String) {
        /* 输入密码支付 */
        activity.mPresenter?.useCoinsPay(activity.orderId, pwd) {
            // Code 0 sends pay_result 1; any other code sends pay_result 2 with the server message
            // as pay_error_msg.
            if (it.code == 0) {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withInt("pay_result", 1)
                        .withString("payFrom", "user")
                        .navigation()
                activity.finish()
            } else {
                ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", it.message)
                        .withString("payFrom", "user")
                        .withInt("pay_result", 2).navigation()
                activity.finish()
            }
        }
    }
}
