/*
 * Binds one numbered rectangular image entry: it loads the cover with the owning widget's corner
 * radius, shows the title and a two-digit rank from the row's position, and opens the details page
 * on tap.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanRectangleImageBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanRectangleImageAdapter(
    private val context: Context,
    private val widget: NiceHuaiNanRectangleImageWidget
) :
    BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanRectangleImageBinding>() {


    override fun convert(
        holder: BindingHolder<ItemNiceHuaiNanRectangleImageBinding>,
        item: BaseWidgetData
    ) {

        val binding = holder.binding
        val context = context
        val widget = widget

        val view = holder.binding.view


        // The radius comes from the widget's data, is shared by every row, and becomes 0 when
        // null.
        GlideEngine.getInstance().loadRoundedPhoto(
            context,
            item.coverImgUrl ?: "",
            binding.image,
            widget.widgetData.radian ?: 0
        )
        binding.title.setText(item.title)

        // The 0-based position plus one gives the rank, padded below 10, so position 0 shows "01"
        // and position 9 shows "10".
        if (holder.layoutPosition + 1 < 10) {
            view.text = "0" + (holder.layoutPosition + 1)
        } else {
            view.text = "" + (holder.layoutPosition + 1)
        }

        // The listener is replaced on each bind so a recycled row opens its current item.
        binding.root.setOnClickListener {
            NewsDetailsPageUtil.getInstance()
                .jumpToDetailsPage(
                    item.dataObjId,
                    item.id
                )
        }

    }


}
