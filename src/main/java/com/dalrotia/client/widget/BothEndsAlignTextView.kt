package com.dalrotia.client.widget

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet

/**
 * A TextView in the app's font whose wrapped lines are justified to both ends.
 */
class BothEndsAlignTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : FontTextView(context, attrs, defStyleAttr) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        }
    }
}
