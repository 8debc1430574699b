/*
 * Opens the support screen when a view is clicked, passing the route through the project's
 * withLogin extension first.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ext.withLogin

object LoginSupportClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopSupportActivity")
            .withLogin()
            .navigation()
    }
}
