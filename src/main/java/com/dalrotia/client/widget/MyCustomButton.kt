/*
 * A centred text button whose background is a rounded GradientDrawable with 5dp corners, filled
 * with fillColor, which starts at #E62129.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.blankj.utilcode.util.SizeUtils

/**
 * A text button on a rounded fill; setting fillColor repaints the fill.
 */
class MyCustomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : FontTextView(context, attrs, defStyleAttr) {

    /**
     * Every assignment, even of the same colour, builds a new drawable and replaces whatever
     * background the view had.
     */
    var fillColor: Int = Color.parseColor("#E62129")
        set(value) {
            field = value
            paintFill()
        }

    init {
        gravity = Gravity.CENTER
        // fillColor is initialised above this block, so paintFill reads the default here; a
        // background already set from XML is kept.
        if (background == null) paintFill()
    }

    private fun paintFill() {
        background = GradientDrawable().apply {
            setColor(fillColor)
            cornerRadius = SizeUtils.dp2px(5f).toFloat()
        }
    }
}
