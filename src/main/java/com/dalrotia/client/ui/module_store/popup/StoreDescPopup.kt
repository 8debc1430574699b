package com.dalrotia.client.ui.module_store.popup

import android.annotation.SuppressLint
import android.content.Context
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

/**
 * Shows a titled text with one button; [onClose] runs when it is pressed.
 */
@SuppressLint("ViewConstructor")
class StoreDescPopup(context: Context, title: String, content: String?, onClose: () -> Unit) : NormalConfirmPopup(
    context, title, content ?: "", "", "我知道了",
    object : PopConfirmListener {
        override fun onConfirm() = onClose()
    }
)
