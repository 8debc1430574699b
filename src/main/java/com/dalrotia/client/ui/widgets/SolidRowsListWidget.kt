/*
 * Shows a section header, then a fixed number of child items stacked in a LinearLayout.
 * UiWidgetFactory builds each child from the section's cmsPlateFixedinfoFlowList. The parent
 * copies its radian and, unless its coverType is "6", its coverType into every child data object
 * before the child is built. The block callback is forwarded from any video child, so the owner
 * can react to that child's player.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.widget.VideoPlayer
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutSolidRowsListWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.ui.InfoStreamCoverType
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils

/**
 * 固定行列表Widget
 */
class SolidRowsListWidget(context: Context, private val data: BaseWidgetData) :
    BaseWidget<LayoutSolidRowsListWidgetBinding>(context, data) {

    /**
     * The lambda below reads this property when it runs, not when it is created. So it can be set
     * after construction and still reach every video child.
     */
    var block: ((videoPlayer: VideoPlayer, widget: NewsNormalTitleVideoWidget) -> Unit) ? = null

    companion object {
        public const val ROW_LIST_DATA = "ROW_LIST_DATA"
    }

    init {
        binding.tvTitle.text = data.sectionName
        binding.tvTitle.textSize = getTitleFontSize()
        showTopicTitle(binding.tvTitle, data.sectionIsName)
        showTopicTitle(binding.line, data.sectionIsName)
        // Counted before trimming. The check below compares it with sectionReQuantity.
        val size = data.cmsPlateFixedinfoFlowList?.size ?: 0
        showMore(binding.tvMore, data.isMore)
        // Opens the full list screen with the untrimmed list, not just the rows shown here.
        binding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NEWS/SolidRowsInfoStreamActivity")
                .withString("title", data.sectionName)
                .withInt("sectionId", data.sectionId ?: 0)
                .withSerializable("data", data.cmsPlateFixedinfoFlowList)
                .navigation()
        }
        // The header stays only if the more link or the section name is "Y".
        if(data.isMore != "Y" && data.sectionIsName != "Y") {
            binding.ctlHeader.visibility = GONE
        }
        val appTheme = AppInfoUtils.getAppTheme()
        if(appTheme != null && appTheme.themeColor?.isNotEmpty() == true) {
            binding.line.background = ColorDrawable(Color.parseColor(appTheme.themeColor))
        }
        val list = arrayListOf<BaseWidgetData>()
        data.cmsPlateFixedinfoFlowList?.let {
            // A null sectionReQuantity counts as 0. For example, 5 items with quantity 3 show the
            // first 3. Any non-empty list with quantity 0 shows none.
            if (size <= data.sectionReQuantity ?: 0) {
                list.addAll(it)
            } else {
                list.addAll(it.subList(0, data.sectionReQuantity ?: 0))
            }
            list.forEachIndexed { index, bean ->
                bean.radian = getBaseData()?.radian
                val coverType = this.data.coverType
                if (coverType != "6") {
                    bean.coverType = this.data.coverType
                }
                // A picture-set child that still has no coverType at this point defaults to the
                // large image type.
                if (bean.dataObjId == DataObjectId.TYPE_PIC_SET.value && bean.coverType == null) {
                    bean.coverType = InfoStreamCoverType.TYPE_LARGE_IMAGE.value
                }
                val widget = UiWidgetFactory.getUiWidget(context, bean, null)
                if (widget != null) {
                    if (widget is NewsNormalTitleVideoWidget) {
                        widget.block = {
                            block?.invoke(it, widget)
                        }
                    }
                    binding.llContent.addView(widget)
                    // The cast works because addView has just given the child LinearLayout params.
                    // Zeroing the bottom margin removes the gap between stacked children.
                    val params = (widget.layoutParams as LinearLayout.LayoutParams)
                    params.bottomMargin = 0
                    widget.layoutParams = params
                    // Dividers go between children only, none after the last position in the list.
                    if (index != list.size - 1) {
                        binding.llContent.addView(View(context).apply {
                            background = ColorDrawable(Color.parseColor("#d8d8d8"))
                        })
                    }
                }
            }
        }
    }

    override fun setData(data: WidgetData) {
    }
}
