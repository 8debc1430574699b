/*
 * A click handler that opens the invite link in an in-app web page. It fills the yaoqingUrl
 * template with the current token and user ID and routes there with a fixed title.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.util.LoginUtils

/**
 * 邀请码分享
 */
object InviteCodeShareClick : (View) -> Unit {
    override fun invoke(v: View) {
        // The arguments fill the format placeholders in order: token first, then user ID.
        val inviteUrl = String.format(
            PhoneApplication.yaoqingUrl,
            LoginUtils.getToken(),
            LoginUtils.getUserId()
        )
        // Any routing exception is logged and swallowed, so a failed jump does nothing visible.
        try {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("linkUrl", inviteUrl)
                .withString("needTitle", "邀请码分享")
                .navigation()
        } catch (e: Exception) {
            LogUtils.e("弹框广告跳转异常：", e)
        }

    }

}
