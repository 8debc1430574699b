/*
 * Click handler that builds the route to the support screen and navigates with the postcard
 * returned by withLogin.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ext.withLogin

object OpenSupportActivityClick : (View) -> Unit {
    override fun invoke(v: View) {
         /* 打开支持店铺页面，需要登录 */
         val postcard = ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopSupportActivity");
         postcard.withLogin().navigation()
    }
}
