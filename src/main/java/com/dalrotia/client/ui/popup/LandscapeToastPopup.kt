/*
 * Shows the given text in a centered popup over a half-transparent black background (alpha 128 of
 * 255), then closes itself 1.5 seconds after creation.
 */
package com.dalrotia.client.ui.popup

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.widget.FontTextView

class LandscapeToastPopup(context: Context,val text:String="") : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return com.dalrotia.client.R.layout.popup_landscape_toast
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<FontTextView>(com.dalrotia.client.R.id.text).text=text
        findViewById<LinearLayout>(com.dalrotia.client.R.id.layout).setBackgroundColor(Color.argb(128, 0, 0, 0))
        val mainHandler = Handler(Looper.getMainLooper())
        // Posted to the main looper, so dismiss runs on the UI thread 1500 ms after onCreate,
        // whatever the user does.
        mainHandler.postDelayed({
            dismiss()
        }, 1500)
    }

}
