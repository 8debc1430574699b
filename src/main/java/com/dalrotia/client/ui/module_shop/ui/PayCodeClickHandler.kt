/*
 * Click handler that opens the pay code screen through ARouter, whichever view was clicked.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object PayCodeClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity")
            .navigation()
    }

}
