package com.dalrotia.client.ui.module_main.popup

import android.annotation.SuppressLint
import android.content.Context

/**
 * Warns before the account is deleted; [onLogoff] runs on confirm.
 */
@SuppressLint("ViewConstructor")
class LogoffPopup(context: Context, onLogoff: () -> Unit) : NormalConfirmPopup(
    context, "注销账号", "注销后账号的全部信息将被删除且无法恢复，确定要注销吗？", "取消", "确定注销",
    object : PopConfirmListener {
        override fun onConfirm() = onLogoff()
    }
)
