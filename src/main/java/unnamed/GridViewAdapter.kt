/*
 * Feeds a grid with one text cell per channel, showing its name. New cells are inflated once and
 * keep a holder with their text view in the tag; recycled cells read that holder back instead of
 * searching the layout again.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.R

import java.util.ArrayList

class GridViewAdapter(
    private val context: Context,
    private val channels: ArrayList<PlateChannelEntity>
) : BaseAdapter() {
    override fun getCount(): Int {
        //显示区域数目
        return channels.size
    }

    override fun getItem(position: Int): Any {
        return channels[position]
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so ids shift if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        var convertView: View? = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false)
            holder = ViewHolder()
            holder.tvItem =
                convertView.findViewById<TextView>(R.id.areaText)
            convertView.tag = holder //绑定ViewHolder对象
        } else {
            holder = convertView.tag as ViewHolder//取出ViewHolder对象
        }
        val channel = channels[position]
        // Set on every call, so a recycled cell never shows the previous channel's name.
        holder.tvItem?.text = channel.channelName
        return convertView
    }

    private class ViewHolder {
        var tvItem: TextView? = null
    }
}
