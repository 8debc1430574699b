/*
 * Renders each list row as a gray-bordered, slightly rounded swatch filled with colors[position],
 * followed by the matching colorNames entry in black 18sp text. getItem returns the color int and
 * item ids are simply positions. The two arrays are read by the same index, so they must stay
 * aligned.
 */
package com.dalrotia.client.ui.module_province.cb

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.client.R

// 颜色选择适配器
class ColorPickerAdapter(
    private val colors: IntArray,
    private val colorNames: Array<String>
) : BaseAdapter() {

    /**
     * The count comes from colors alone, so colorNames needs at least as many entries or getView
     * throws for the extra positions.
     */
    override fun getCount(): Int = colors.size
    override fun getItem(position: Int): Any = colors[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View  {
        // 创建水平线性布局：左侧颜色块 + 右侧文字
        var itemLayout = convertView as? LinearLayout
        // A recycled view is reused only if it is a LinearLayout; otherwise a new horizontal,
        // vertically centered row is built, with padding given in pixels.
        if (itemLayout == null) {
            itemLayout = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(24, 36, 24, 36)
            }
        }
        // Reused rows still hold the previous swatch and label, so they are cleared first; without
        // this each rebind would append two more children.
        itemLayout.removeAllViews()

        // 颜色块
        val colorBlock = View(parent.context).apply {
            // The swatch is a square whose side is the color_block_size dimension, with a 24px
            // right margin separating it from the label.
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.color_block_size),
                resources.getDimensionPixelSize(R.dimen.color_block_size)
            ).apply {
                setMargins(0, 0, 24, 0)
            }
            // 绘制带边框的圆角颜色块
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f // 轻微圆角
                setColor(colors[position])
                setStroke(2, Color.GRAY) // 灰色边框
            }
        }

        // 颜色文字
        val colorText = TextView(parent.context).apply {
            text = colorNames[position]
            textSize = 18f
            setTextColor(Color.BLACK)
        }

        itemLayout.addView(colorBlock)
        itemLayout.addView(colorText)
        return itemLayout
    }

}
