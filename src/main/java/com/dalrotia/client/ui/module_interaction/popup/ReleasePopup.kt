package com.dalrotia.client.ui.module_interaction.popup

import android.annotation.SuppressLint
import android.content.Context
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

/**
 * Tells that what was published waits for review; [onClose] runs when it is acknowledged.
 */
@SuppressLint("ViewConstructor")
class ReleasePopup(context: Context, onClose: () -> Unit) : NormalConfirmPopup(
    context, "", "报料已提交，请耐心等待审核", "", "确定",
    object : PopConfirmListener {
        override fun onConfirm() = onClose()
    }
)
