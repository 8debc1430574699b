package com.dalrotia.client.ui.module_main.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

/**
 * A centred question with a cancel and a confirm button; either button closes the popup and then
 * tells the listener. An empty title hides the title row, an empty cancel text the cancel button.
 */
@SuppressLint("ViewConstructor")
open class NormalConfirmPopup(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancelText: String,
    private val confirmText: String,
    private val listener: PopConfirmListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_normal_confirm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title)!!.apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_content)!!.text = content
        findViewById<TextView>(R.id.tv_cancel)!!.apply {
            text = cancelText
            visibility = if (cancelText.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                dismiss()
                listener.onCancel()
            }
        }
        findViewById<TextView>(R.id.tv_confirm)!!.apply {
            text = confirmText
            setOnClickListener {
                dismiss()
                listener.onConfirm()
            }
        }
    }
}
