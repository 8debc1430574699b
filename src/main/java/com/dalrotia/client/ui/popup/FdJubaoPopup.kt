/*
 * Centered popup built from popup_fd_jubao with three clickable views: the close icon dismisses
 * it, and the e-mail and phone entries each open a second CallPhonePop with a fixed contact and a
 * type code. The second popup is built on the same context and can be dismissed by a back press or
 * a touch outside it.
 */
package com.dalrotia.client.ui.popup

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.widget.FontTextView

class FdJubaoPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return com.dalrotia.client.R.layout.popup_fd_jubao
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(com.dalrotia.client.R.id.close)
            .clickNoRepeat {
                dismiss()
            }
        findViewById<FontTextView>(com.dalrotia.client.R.id.tv_email)
            .clickNoRepeat {
                // type 2: e-mail
                XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(CallPhonePop(context, "report@feedback.example", 2)).show()
            }
        // Uses the same builder settings as the e-mail entry; only the contact and type 1 differ.
        findViewById<FontTextView>(com.dalrotia.client.R.id.tv_phone)
            .clickNoRepeat {
                // type 1: phone
                XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(CallPhonePop(context, "0000-00000000", 1)).show()
            }
    }

}
