/*
 * Handles the scan and pay-code actions. Each action first checks LoginUtils.isLogin, and a user
 * who is not logged in is routed to the code login screen through ARouter instead.
 */
package com.dalrotia.client.ui.common

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ext.showScan
import com.dalrotia.client.ui.module_shop.listener.ScanAndCodeListener
import com.dalrotia.client.util.LoginUtils

class ScanAndCodeHandler(private val activity: HomeActivity) : ScanAndCodeListener {
    override fun ClickCode() {
      if (LoginUtils.isLogin()){
          ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity")
              .navigation()
      }else{
          ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
              .navigation()
      }
    }

    override fun ClickScan() {
        if (LoginUtils.isLogin()){
            // Scanning is started from the hosting activity, which is why this handler keeps the
            // HomeActivity.
            activity.showScan()
        }else{
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                .navigation()
        }
    }

}
