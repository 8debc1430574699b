/*
 * Shows a centred popup where the user enters a quantity and confirms it. An input filter checks
 * each edit and refuses any that would leave text other than digits or a number with at most two
 * decimals. The confirm button parses the text as a whole integer and shows a toast for empty,
 * non-integer or too-large values. Otherwise it hands the raw text to
 * WeighPageCloseListener.onPageClose and dismisses.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.listener.WeighPageCloseListener
import java.math.BigInteger

class BusinessInputPopup(context: Context,val listener: WeighPageCloseListener ):CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val quantityInput = findViewById<EditText>(R.id.edit)!!
        // The lambda returns null to keep an edit as typed, or an empty string to drop the
        // inserted text.
        quantityInput.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            filterInput(source, start, end, dest, dstart, dend)
        })
        val agree = findViewById<View>(R.id.agree)!!
        agree.clickNoRepeat {
            // Empty text is caught here so it gets its own message instead of reaching the
            // BigInteger parse below.
            if (quantityInput.text.toString().isEmpty()) {
                ToastUtils.showShort("数量不能为空")
                return@clickNoRepeat
            }
            try {
                val num = BigInteger(quantityInput.text.toString())
                val maxQuantity = BigInteger("99999999")
                // BigInteger lets any length of digits be compared without overflow. 99999999
                // itself is accepted, 100000000 is rejected.
                if (num.compareTo(maxQuantity)>0) {
                    ToastUtils.showShort("数量太大，请修改")
                }else{
                    // The original text, not num, is passed on. Dismissing only on success keeps
                    // the popup open so the user can correct a rejected value.
                    listener.onPageClose(quantityInput.text.toString())
                    dismiss()
                }
            } catch (e: NumberFormatException) {
                ToastUtils.showShort("数量不是有效整数，请修改")

            }

        }

    }

    // Accepts empty text, digits, or a number with at most two decimal places
    private fun filterInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Rebuilds the text as it would read after the edit: the part before dstart, the whole
        // source, then the part from dend. For a deletion the source is empty.
        val dest: String = dest.toString()
        var result: String
        result = if (source.length == 0) {
            dest.substring(0, dstart) + dest.substring(dend)
        } else {
            dest.substring(0, dstart) + source.toString() + dest.substring(
                dend
            )
        }
        // Example: with "12.3", typing "4" gives "12.34", which matches and is kept. Typing "5"
        // next gives "12.345", which fails, so "" is returned and the keystroke is dropped. A lone
        // "." also matches the decimal pattern.
        return if (result.length == 0 || result.matches(Regex("^[0-9]+\$")) ||
            result.matches(Regex("^[0-9]*\\.[0-9]{0,2}\$"))
        ) {
            null
        } else ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_business_input
    }
}
