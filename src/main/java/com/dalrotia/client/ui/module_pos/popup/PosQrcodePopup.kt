/*
 * Takes a code typed into a text field and finished with Enter, accepting it only when it starts
 * with a fixed prefix. An accepted code goes to onScanSuccess and closes the popup; a rejected one
 * is spoken aloud and the field cleared for another try. Each dismissal tells onPageClose whether
 * a code was accepted.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context
import android.view.KeyEvent
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.listener.QrcodeListener
import com.dalrotia.client.util.TextToSpeechUtil

class PosQrcodePopup(
    context: Context,
    var textToSpeech: TextToSpeechUtil,
    val listener: QrcodeListener
) : CenterPopupView(context) {
    /**
     * Set before dismiss on acceptance so onPageClose can tell an accepted code from a plain
     * close.
     */
    private var isScanSuccess = false

    override fun onCreate() {
        super.onCreate()
        val text = findViewById<EditText>(R.id.text)
        // Enter's key-down is consumed even when the trimmed text is empty; other keys return
        // false so the field still receives them.
        text.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                val code: String = text.text.toString().trim()
                if (code.isNotEmpty()) {
                    if (code.startsWith("wy002")) {
                        listener.onScanSuccess(code)
                        isScanSuccess = true
                        dismiss()
                    }else{
                        speak("无效的二维码")
                        text.setText("")
                    }
                }
                true
            } else {
                false
            }
        }
    }

    private fun speak(text: String) {
        textToSpeech.speak(text)
    }

    override fun dismiss() {
        super.dismiss()
        listener.onPageClose(isScanSuccess)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_qrcode
    }
}
