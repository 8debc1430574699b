package com.dalrotia.client.ui.module_main.popup

import android.annotation.SuppressLint
import android.content.Context

/**
 * Asks before logging out; [onLogout] runs on confirm.
 */
@SuppressLint("ViewConstructor")
class LogoutPopup(context: Context, onLogout: () -> Unit) : NormalConfirmPopup(
    context, "退出登录", "确定要退出当前账号吗？", "取消", "退出",
    object : PopConfirmListener {
        override fun onConfirm() = onLogout()
    }
)
