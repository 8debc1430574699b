/*
 * Handles the password payment reply by opening the scan pay result page with payFrom set to
 * "user", then finishing the fragment's activity.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal class PwdPayResultCallback(private val fragment: ShopOrderListFragment) : (AddCartStateEntity) -> Unit {
    override fun invoke(result: AddCartStateEntity) {
        // Code 0 sends pay_result 1; any other code sends pay_result 2, with the server message as
        // pay_error_msg. requireActivity throws if the fragment is no longer attached to an
        // activity.
        when {
            result.code == 0 -> {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withInt("pay_result", 1)
                        .withString("payFrom", "user")
                        .navigation()
                fragment.requireActivity().finish()
            }
            else -> {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", result.message)
                        .withString("payFrom", "user")
                        .withInt("pay_result", 2)
                        .navigation()
                fragment.requireActivity().finish()
            }
        }
    }

}
