package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.flyco.tablayout.utils.FontManager

/**
 * A checkable TextView in the app's font, without font padding.
 */
class FontCheckTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.checkedTextViewStyle
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    init {
        typeface = FontManager.getInstance().getTypeface(context)
        includeFontPadding = false
    }

    /** Empties the text. */
    fun clear() {
        text = ""
    }
}
