/*
 * A centred popup with caller-supplied content and button texts; each button closes the popup
 * before calling the listener.
 */
package com.dalrotia.client.ui.module_store.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.PopupOrderHistoryBinding
import com.dalrotia.client.ui.popup.page.DefaultListener

/**
 * A centred question with a cancel and a confirm button; either button closes the popup and then
 * tells the listener (confirm with "").
 */
@SuppressLint("ViewConstructor")
class OrderHistoryPop(
    context: Context,
    private val contentText: String,
    private val cancelText: String,
    private val confirmText: String,
    private val listener: DefaultListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_history
    }

    override fun onCreate() {
        super.onCreate()
        // The layout's root is the first child of popupContentView, bound here on each creation.
        val binding = PopupOrderHistoryBinding.bind(popupContentView.getChildAt(0))
        binding.content.text = contentText
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
        binding.tvCancel.setOnClickListener {
            // Dismiss runs before the listener, so anything the listener opens appears after this
            // popup starts closing.
            dismiss()
            listener.clickCancel()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            // Confirm passes an empty string as its value.
            listener.clickConfirm("")
        }
    }
}
