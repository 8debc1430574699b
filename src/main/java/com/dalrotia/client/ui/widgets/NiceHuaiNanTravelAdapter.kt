/*
 * Binds each BaseWidgetData as a numbered travel topic card. Each card shows a two-digit index,
 * the subject name, a rounded header image and a description that folds down to 7 lines. The
 * corner radius comes from the owning widget's widgetData.radian, or 0 when it is null. The fold
 * state is worked out after layout and kept inside each bind's posted block. The enter button
 * routes to the topic list with modelType (1 when null) and subjectId.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemNiceHuaiNanTravelBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanTravelAdapter(private val context: Context, private val widget: NiceHuaiNanTravelWidget) :
    BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanTravelBinding>() {

    override fun convert(holder: BindingHolder<ItemNiceHuaiNanTravelBinding>, item: BaseWidgetData) {

        var binding = holder.binding

        // Positions 0 to 8 become "01" to "09", and position 9 and above print as is, so position
        // 9 shows "10".
        if ((holder.adapterPosition < 9)) {
            binding.textView.text = "0" + (holder.adapterPosition + 1)
        } else {
            binding.textView.text = (holder.adapterPosition + 1).toString()
        }

        binding.title.text = item.subjectName

        GlideEngine.getInstance().loadRoundedPhoto(
            context,
            (item.subjectHeaderImg ?: ""),
            binding.image,
            widget.widgetData.radian ?: 0
        )

        binding.tvContent.visible(true)
        // A recycled holder may still be clamped or expanded for its last item; the new text is
        // measured unclamped.
        binding.tvContent.minLines = 0
        binding.tvContent.maxLines = Int.MAX_VALUE
        binding.tvContent.text = item.subjectDesc

        // line count is only known after layout
        binding.tvContent.post {
            // This state is created fresh on every bind. A recycled holder therefore starts
            // collapsed, and the new listener replaces the old one.
            var isExpand = false
            var lineCount = binding.tvContent.lineCount
            // For example, a 10-line description is clamped to 7 lines with an ellipsis and shows
            // the toggle, while 7 lines or fewer hide it.
            if (lineCount > 7) {
                // setLines sets both the minimum and the maximum to 7.
                binding.tvContent.setLines(7)
                binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
                binding.llExpand.visible(true)
            } else {
                binding.llExpand.visible(false)
            }

            binding.llExpand.setOnClickListener {
                if (isExpand) {
                    binding.tvContent.setLines(7)
                    binding.tvExpand.text = "展开"
                    binding.ivExpand.setImageResource(R.drawable.icon_expand)
                } else {
                    // The full count measured before clamping, 10 in the example, becomes the
                    // maximum, while the minimum stays at 7 from setLines.
                    binding.tvContent.maxLines = lineCount
                    binding.tvExpand.text = "收起"
                    binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
                }
                binding.tvContent.text = item.subjectDesc
                isExpand = !isExpand
            }
        }

        binding.enter.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanTopicListActivity")
                .withInt("modelType", item.modelType ?: 1)
                .withString("subjectId", item.subjectId)
                .navigation()
        }
    }
}
