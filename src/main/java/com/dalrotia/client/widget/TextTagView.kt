package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A title TextView in the app's font; the live-title rows put a tag in front of the title text.
 */
class TextTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : FontTextView(context, attrs, defStyleAttr)
