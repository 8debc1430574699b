/*
 * Shows the given text in a centred popup; the dismiss is posted from onCreate, so the timer
 * starts when the popup is created.
 */
package com.dalrotia.client.ui.popup.page

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

/**
 * A centred message that closes itself after 1.5 s.
 */
@SuppressLint("ViewConstructor")
class ToastPop(context: Context, private val text: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_toast
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content)!!.text = text
        postDelayed({ dismiss() }, 1500)
    }
}
