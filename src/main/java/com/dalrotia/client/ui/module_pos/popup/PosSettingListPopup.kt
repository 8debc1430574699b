/*
 * Small centred menu with two entries. "shop" opens PosChoicePopup with true, and "print" opens
 * PosSettingPopup. Both can be closed by touch or back.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.widget.FontTextView

class PosSettingListPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_pos_setting_list

    override fun onCreate() {
        super.onCreate()
        findViewById<FontTextView>(R.id.shop).setOnClickListener {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(PosChoicePopup(context, true)).show()
            // The menu dismisses itself only after the next popup's show() has been called, so it
            // never stays open under the next popup.
            this@PosSettingListPopup.dismiss()
        }
        findViewById<FontTextView>(R.id.print).setOnClickListener {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(PosSettingPopup(context)).show()
            this@PosSettingListPopup.dismiss()
        }
    }
}
