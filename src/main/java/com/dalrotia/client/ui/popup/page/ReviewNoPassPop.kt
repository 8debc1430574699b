/*
 * A centred popup with a text box and two buttons. Each button closes the popup first and then
 * tells the listener. Confirm passes the typed text with leading and trailing spaces trimmed,
 * which is empty when nothing was typed.
 */
package com.dalrotia.client.ui.popup.page

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

/**
 * Takes a reviewer's comment; confirm passes the typed text to the listener.
 */
@SuppressLint("ViewConstructor")
class ReviewNoPassPop(context: Context, private val listener: DefaultListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_review_no_pass
    }

    override fun onCreate() {
        super.onCreate()
        // Each !! throws if the popup layout lacks that id.
        val input = findViewById<EditText>(R.id.et_content)!!
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
            listener.clickCancel()
        }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
            listener.clickConfirm(input.text.toString().trim())
        }
    }
}
