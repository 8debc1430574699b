/*
 * Binds one numbered entry in a ranked list, alternating the image between the right and left
 * sides by position. The cover is loaded with the owning widget's corner radius, the title and a
 * two-digit rank are shown, and a tap opens the item's details page.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanCircleImageBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanCircleImageAdapter(
    private val context: Context,
    private val widget: NiceHuaiNanCircleImageWidget
) :
    BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanCircleImageBinding>() {


    override fun convert(
        holder: BindingHolder<ItemNiceHuaiNanCircleImageBinding>,
        item: BaseWidgetData
    ) {

        val binding = holder.binding
        val context = context
        val widget = widget

        // Both sides are reset on every bind because rows are recycled, and the right-hand layout
        // is the default.
        binding.imageRight.visibility = View.VISIBLE
        binding.imageLeft.visibility = View.GONE

        var viewRight = holder.binding.viewRight
        var titleRight = holder.binding.titleRight
        var contentRight = holder.binding.contentRight
        var circleImageRight = holder.binding.circleImageRight

        //偶数位置使用左侧布局
        if ((holder.layoutPosition + 1) % 2 == 0) {
            binding.imageLeft.visibility = View.VISIBLE
            binding.imageRight.visibility = View.GONE

            viewRight = holder.binding.viewLeft
            titleRight = holder.binding.titleLeft
            contentRight = holder.binding.contentLeft
            circleImageRight = holder.binding.circleImageLeft

        }

        // The corner radius comes from the widget's data, not from the item, and a null radius
        // becomes 0.
        GlideEngine.getInstance().loadRoundedPhoto(
            context,
            item.coverImgUrl ?: "",
            circleImageRight,
            widget.widgetData.radian ?: 0
        )
        titleRight.setText(item.title)

        // Cleared on every bind so a recycled row never keeps older text.
        contentRight.text = ""


        // Ranks below 10 are zero-padded, so position 0 shows "01" and position 11 shows "12".
        if (holder.layoutPosition + 1 < 10) {
            viewRight.text = "0" + (holder.layoutPosition + 1)
        } else {
            viewRight.text = "" + (holder.layoutPosition + 1)
        }

        // A new listener is set on each bind so it captures the current item rather than one from
        // a recycled row.
        binding.root.setOnClickListener {
            NewsDetailsPageUtil.getInstance()
                .jumpToDetailsPage(
                    item.dataObjId,
                    item.id
                )
        }

    }


}
