/*
 * Shows up to three feature icons from the section's feature list as rounded images: the first in
 * ivPic1 and the next two in the llRight column. Tapping an image opens the feature item at the
 * same index. The section header is shown only when the section is flagged to show its name. All
 * content is set once in the constructor, because setData leaves the views unchanged.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutFunctionMenuLeftOneRightTwoWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.other.GlideEngine

class FunctionMenuLeftOneRightTwoWidget(context: Context, private val data: BaseWidgetData) : BaseWidget<LayoutFunctionMenuLeftOneRightTwoWidgetBinding>(context, data) {

    private var mItemCount = 0

    init {
        binding.root.setBackgroundColor(Color.TRANSPARENT) // 设置透明背景

        // Only the exact value "Y" shows the title; any other value, including null, hides the
        // whole header, not just its text.
        if (data.sectionIsName == "Y") binding.tvTitle.text = data.sectionName else binding.ctlHeader.visibility = View.GONE
        showMore(binding.tvMore, data.isMore)

        // A null feature list attaches no click listeners and loads no images, and the llRight
        // visibility stays as the layout set it.
        data.cmsPlateFeaturesList?.let { list ->
            binding.ivPic1.setOnClickListener { jump() }
            binding.ivPic2.setOnClickListener { jump(1) }
            binding.ivPic3.setOnClickListener { jump(2) }

            mItemCount = list.size
            // The right column is hidden only for exactly one item. For zero items it stays
            // visible, but no image is loaded; more than three show the first three.
            binding.llRight.visibility = if (mItemCount == 1) View.GONE else View.VISIBLE
            when (minOf(mItemCount, 3)) {
                1 -> {
                    GlideEngine.getInstance().loadRoundedPhoto(context, list[0].featuresIcon!!, binding.ivPic1)
                }

                2 -> {
                    GlideEngine.getInstance().loadRoundedPhoto(context, list[0].featuresIcon!!, binding.ivPic1)
                    GlideEngine.getInstance().loadRoundedPhoto(context, list[1].featuresIcon!!, binding.ivPic2)
                }

                3 -> {
                    GlideEngine.getInstance().loadRoundedPhoto(context, list[0].featuresIcon!!, binding.ivPic1)
                    GlideEngine.getInstance().loadRoundedPhoto(context, list[1].featuresIcon!!, binding.ivPic2)
                    GlideEngine.getInstance().loadRoundedPhoto(context, list[2].featuresIcon!!, binding.ivPic3)
                }
            }

        }
    }

    /**
     * getOrNull returns null for a position past the end of the list, so the jump is skipped
     * instead of throwing. The default of 0 targets the first item.
     */
    private fun jump(pos: Int = 0) {
        data.cmsPlateFeaturesList?.getOrNull(pos)?.jump(context)
    }

    override fun needDividingLine() = false

    /**
     * This update hook does nothing, so the widget keeps the data it was constructed with.
     */
    override fun setData(data: WidgetData) {
    }

}
