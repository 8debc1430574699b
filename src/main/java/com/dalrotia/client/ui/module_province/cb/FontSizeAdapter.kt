/*
 * Lists font-size labels in simple_list_item_1 rows, each row drawn at its own size as a preview;
 * sizeSp must align index by index with sizes.
 */
package com.dalrotia.client.ui.module_province.cb

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

// 字体大小适配器（文字大小与对应字号一致）
class FontSizeAdapter(
    activity: NewMediaActivity,
    private val sizes: Array<String>,
    private val sizeSp: Array<Float>
) : ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, sizes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        // The textSize setter takes sp, so each sizeSp value is applied as sp.
        view.textSize = sizeSp[position]
        view.text = "${sizes[position]} (预览效果)"
        return view
    }

}
