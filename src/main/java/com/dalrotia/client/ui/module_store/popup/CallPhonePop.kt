package com.dalrotia.client.ui.module_store.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

/**
 * Shows a phone number; confirm opens the dialer with it.
 */
@SuppressLint("ViewConstructor")
class CallPhonePop(context: Context, phone: String) : NormalConfirmPopup(
    context, "拨打电话", phone, "取消", "呼叫",
    object : PopConfirmListener {
        override fun onConfirm() {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
)
