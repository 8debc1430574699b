/*
 * Lets the user edit a POS printer's VID and PID and two on/off flags, auto print and auto close.
 * The values are loaded from AppInfoUtils into local copies, and the click handlers below work
 * only on those copies. The confirm button writes all four back together, and only after both
 * number fields parse. Cancel, or a field that fails to parse, leaves the stored settings
 * unchanged.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.popup.LandscapeToastPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.FontTextView

class PosSettingPopup(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // These are local vars captured by the click lambdas, so toggling or typing changes
        // nothing in AppInfoUtils until confirm saves them.
        var vid = AppInfoUtils.posPrintVid
        var pid = AppInfoUtils.posPrintPid
        var autoPrint = AppInfoUtils.posAutoPrint
        var autoClose = AppInfoUtils.posAutoClose

        val editVid = findViewById<EditText>(R.id.vid)
        val editPid = findViewById<EditText>(R.id.pid)
        val imgPrint = findViewById<ImageView>(R.id.img_print)
        val imgClose = findViewById<ImageView>(R.id.img_close)
        val confirm = findViewById<FontTextView>(R.id.confirm)
        val cancel = findViewById<FontTextView>(R.id.cancel)

        // A stored ID of zero or less leaves the field blank; a stored vid of 0 shows an empty box
        // rather than "0".
        if (vid > 0) {
            editVid.setText(vid.toString())
        }

        if (pid > 0) {
            editPid.setText(pid.toString())
        }

        if (autoPrint) {
            imgPrint.setImageResource(R.drawable.pos_setting_open)
        } else {
            imgPrint.setImageResource(R.drawable.pos_setting_close)
        }

        if (autoClose) {
            imgClose.setImageResource(R.drawable.pos_setting_open)
        } else {
            imgClose.setImageResource(R.drawable.pos_setting_close)
        }

        // Toggling flips only the local flag and swaps the open/close icon to match it.
        imgPrint.clickNoRepeat {
            autoPrint = !autoPrint

            if (autoPrint) {
                imgPrint.setImageResource(R.drawable.pos_setting_open)
            } else {
                imgPrint.setImageResource(R.drawable.pos_setting_close)
            }
        }

        imgClose.clickNoRepeat {
            autoClose = !autoClose

            if (autoClose) {
                imgClose.setImageResource(R.drawable.pos_setting_open)
            } else {
                imgClose.setImageResource(R.drawable.pos_setting_close)
            }
        }

        confirm.clickNoRepeat {
            try {
                // toInt throws on blank or non-decimal text such as "" or "1A". The handler then
                // shows a toast and returns before anything is saved, and the popup stays open.
                vid = editVid.text.toString().toInt()
            } catch (e: Exception) {
                showToastPopup("打印机VID格式异常，请检查")
                return@clickNoRepeat
            }

            try {
                pid = editPid.text.toString().toInt()
            } catch (e: Exception) {
                showToastPopup("打印机PID格式异常，请检查")
                return@clickNoRepeat
            }

            // This point is reached only when both fields parsed. A typed 0 or negative number is
            // accepted and stored as is.
            AppInfoUtils.posPrintVid = vid
            AppInfoUtils.posPrintPid = pid
            AppInfoUtils.posAutoPrint = autoPrint
            AppInfoUtils.posAutoClose = autoClose
            dismiss()
        }

        cancel.clickNoRepeat {
            dismiss()
        }
    }

    /**
     * The error toast can't be closed by tapping outside it or by pressing back.
     */
    private fun showToastPopup(contentStr: String) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(LandscapeToastPopup(context, contentStr))
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_setting
    }
}
