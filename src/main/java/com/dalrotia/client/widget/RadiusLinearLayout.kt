/*
 * A LinearLayout clipped through a view outline whose radius is read from a field, so setRadius
 * can change it after inflation.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils

/**
 * A LinearLayout whose corners are clipped to a radius, 8dp unless set.
 */
class RadiusLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var radius = SizeUtils.dp2px(8f).toFloat()

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the radius field on every call, so a new value shows once the outline is
                // recomputed.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    /** The corner radius, in dp. */
    fun setRadius(radius: Int) {
        // Example: setRadius(12) on a screen of density 2 stores 24 pixels.
        this.radius = SizeUtils.dp2px(radius.toFloat()).toFloat()
        // Makes the view ask the provider again; without it the old radius would stay on screen.
        invalidateOutline()
    }
}
