package com.dalrotia.client.ui.module_pos.popup

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.AttachPopupView
import com.dalrotia.client.R
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.FontTextView

/**
 * An attached popup whose login button clears stored user info, opens the POS login activity
 * through ARouter, and then dismisses itself and finishes the host activity.
 */
class PosLoginPopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_login
    }

    override fun onCreate() {
        super.onCreate()
        // The context must be an Activity, or the cast in this handler fails.
        findViewById<FontTextView>(R.id.login).setOnClickListener {
            LoginUtils.clearUserInfo()
            ARouter.getInstance().build("/MODULE_POS/OneNewsPosLoginActivity").navigation()
            dismiss()
            ( context as Activity).finish()
        }
    }

}
