/*
 * Shows OptionItem entries in a spinner as plain text views, one per item, with the item's name as
 * the text.
 */
package com.dalrotia.client.ui.module_province.cb

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * The platform and account spinners: one line of text a platform or account, its name.
 */
class CustomSpinnerAdapter(private val context: Context, private val items: List<OptionItem>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): OptionItem = items[position]

    /**
     * The position serves as the id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled TextView is reused. Otherwise a new one is created with 8 dp of padding on
        // every side, converted to pixels.
        val view = convertView as? TextView ?: TextView(context).apply {
            val padding = SizeUtils.dp2px(8f)
            setPadding(padding, padding, padding, padding)
        }
        view.text = items[position].name
        return view
    }
}
