/*
 * A confirm popup whose title and button text switch on type: 2 means mail, and any other value
 * means phone.
 */
package com.dalrotia.client.ui.module_store.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

/**
 * Shows a phone number (type 1) or an e-mail address (type 2); confirm opens the dialer or the
 * mail app with it.
 */
@SuppressLint("ViewConstructor")
class CallPhonePop(context: Context, phone: String, type: Int = 1) : NormalConfirmPopup(
    context, if (type == 2) "发送邮件" else "拨打电话", phone, "取消", if (type == 2) "发送" else "呼叫",
    object : PopConfirmListener {
        override fun onConfirm() {
            // E.g. "123" becomes "tel:123" for ACTION_DIAL, which opens the dialer without placing
            // the call.
            val intent = if (type == 2) {
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$phone"))
            } else {
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            }
            // NEW_TASK lets a context that is not an activity start the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With no app to handle it, the exception is swallowed and nothing opens.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
)
