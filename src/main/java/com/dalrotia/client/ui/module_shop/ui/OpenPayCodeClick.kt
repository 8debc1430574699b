/*
 * Click handler that routes to the pay code screen through ARouter with no extras; the clicked
 * view is ignored.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenPayCodeClick : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity").navigation()
    }
}
