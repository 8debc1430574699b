package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.flyco.tablayout.utils.FontManager

/**
 * A TextView in the app's font, without font padding.
 */
open class FontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = FontManager.getInstance().getTypeface(context)
        includeFontPadding = false
    }

    /** Outlines the glyphs with a stroke of [width] pixels, which thickens the text. */
    fun setStrokeWidth(width: Float) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = width
        invalidate()
    }
}
