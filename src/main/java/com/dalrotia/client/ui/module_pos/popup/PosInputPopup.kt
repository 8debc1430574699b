/*
 * A centred popup for entering a non-negative number with at most two decimal places. An
 * InputFilter rebuilds the text each edit would produce and rejects any edit whose result is not
 * empty, an integer, or a decimal with at most two digits after the point. On confirm, empty input
 * is reported through onInputEmpty and the popup stays open. Otherwise the text goes to
 * onPageClose and the popup is dismissed.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.listener.WeighPageCloseListener

class PosInputPopup(context: Context, val listener: WeighPageCloseListener) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_input
    }

    override fun onCreate() {
        super.onCreate()

        val weighEdit = findViewById<EditText>(R.id.edit)
        weighEdit.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val input = dest.toString().let {
                // The candidate text is the existing text with the replaced range swapped for the
                // new characters. For example, "12.3" plus "4" gives "12.34", which is accepted,
                // while a further "5" gives "12.345", which is rejected.
                val before = it.substring(0, dstart)
                val after = it.substring(dend)
                if (source.isEmpty()) {
                    // 用户删除了字符，检查是否产生无效输入
                    before + after
                } else {
                    // 用户添加了字符，检查是否产生无效输入
                    before + source + after
                }
            }

            val integerRegex =
                Regex("^[0-9]+$") // Check if the input is any non-negative integer without decimal places
            val decimalRegex =
                Regex("^[0-9]*\\.[0-9]{0,2}$") // Check if the input is any non-negative decimal with up to 2 decimal places
            // 允许空字符串和符合模式的整数/小数
            if (input.isEmpty() || integerRegex.matches(input) || decimalRegex.matches(input)) null else ""
        })

        findViewById<View>(R.id.agree).clickNoRepeat {
            if (weighEdit.text.isNullOrEmpty()) {
                listener.onInputEmpty()
                return@clickNoRepeat
            }
            listener.onPageClose(weighEdit.text.toString())
            dismiss()
        }
    }

    /**
     * Only delegates to the base dismiss.
     */
    override fun dismiss() {
        super.dismiss()
    }
}
