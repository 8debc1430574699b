/*
 * Shows a centered two-button dialog whose message and button labels come from the constructor.
 * Either button reports to the DefaultListener and then dismisses the dialog.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.widget.FontTextView

@SuppressLint("ViewConstructor")
class PosToastPagePop(
    context: Context, private val contentStr: String,
    private val leftButtonText: String,
    private val rightButtonText: String,
    val listener: DefaultListener
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val contentText = findViewById<FontTextView>(R.id.content)
        val btnCancel = findViewById<Button>(R.id.tv_cancel)
        val btnConfirm = findViewById<Button>(R.id.tv_confirm)

        contentText.text = contentStr
        btnCancel.text = leftButtonText
        btnConfirm.text = rightButtonText

        // The listener runs before dismiss, so its callback fires while the dialog is still
        // showing.
        findViewById<Button>(R.id.tv_cancel).setOnClickListener {
            listener.clickCancel()
            dismiss()
        }

        findViewById<Button>(R.id.tv_confirm).setOnClickListener {
            // Confirm always passes an empty string, since this dialog has no input field to
            // return.
            listener.clickConfirm("")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_toast_page
    }
}
