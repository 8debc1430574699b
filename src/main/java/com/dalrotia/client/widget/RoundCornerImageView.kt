/*
 * An ImageView that clips its drawing to a rounded-rectangle path in onDraw; the radius starts at
 * 0, so nothing is clipped until setRadius is called.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils

/**
 * An ImageView clipped to rounded corners; the radius is in dp.
 */
class RoundCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var radiusPx = 0f
    /**
     * Path and rect are reused on every draw rather than allocated in onDraw.
     */
    private val path = Path()
    private val rect = RectF()

    fun setRadius(radius: Int) {
        radiusPx = SizeUtils.dp2px(radius.toFloat()).toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radiusPx > 0) {
            // Rebuilt from the current width and height on each draw, so a resize needs no extra
            // call.
            path.reset()
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            path.addRoundRect(rect, radiusPx, radiusPx, Path.Direction.CW)
            canvas.clipPath(path)
        }
        // Only what super.onDraw draws is clipped; the background, drawn before onDraw, keeps
        // square corners.
        super.onDraw(canvas)
    }
}
