/*
 * Handles a successfully entered payment password. It shows the popup loading state, then asks the
 * presenter to pay activity.orderId with coins using that password. In the callback, a nonzero
 * code opens the scan-pay result screen with pay_result 2 and the error message, and code 0 opens
 * it with pay_result 1. Both branches set payFrom to "user" and finish the activity. If mPresenter
 * is null, only the loading state appears.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.module_shop.listener.PwdListener

class PayPwdInputListener(val activity: OneNewsOneShopBusinessShopActivity) : PwdListener {
    override fun inputPwdSuccess(pwd: String) {
        activity.showPopupLoading()
        activity.mPresenter?.apply {
            useCoinsPay(activity.orderId, pwd) {
                if (it.code != 0) {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", it.message)
                        .withString("payFrom", "user")
                        .withInt("pay_result", 2)
                        .navigation()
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

}
