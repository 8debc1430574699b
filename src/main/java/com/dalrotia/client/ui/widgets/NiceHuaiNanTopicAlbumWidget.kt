/*
 * Builds a topic album block from the widget's recommended article list, all at construction time
 * because setData does nothing. The first item fills a title plus rounded image header, and the
 * second item fills another image slot next to a "more" link. Any later items go to a RecyclerView
 * adapter that shows only their rounded images. Every image uses widgetData.radian as its corner
 * radius, or 0 when it is null. Tapping the first title opens that item's topic detail page, and
 * tapping the more link routes to the travel activity with the section id and type.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanTopicImageBinding
import com.dalrotia.client.databinding.LayoutNiceHuaiNanTopicAlbumWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanTopicAlbumWidget(context: Context, private var widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanTopicAlbumWidgetBinding>(context, widgetData) {

    override fun needDividingLine() = false
    override fun setData(data: WidgetData) {}

    /**
     * Binds each item after the second. A null modelImg is passed on as an empty string, and the
     * radius is read from widgetData each time an item is bound.
     */
    private val mAdapter = object : BindingQuickAdapter<ArticleItem, ItemNiceHuaiNanTopicImageBinding>() {

        override fun convert(
            holder: BindingHolder<ItemNiceHuaiNanTopicImageBinding>,
            item: ArticleItem
        ) {
            val binding = holder.binding
            GlideEngine.getInstance().loadRoundedPhoto(
                context,
                (item.modelImg ?: ""),
                binding.image,
                widgetData.radian ?: 0
            )

        }

    }

    init {
        val binding = getBinding()
        // Runs before any widgetData field is read below.
        ComponentAttrUtils.parseComponentAttrJson(widgetData)
        binding.topic2Right.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanTravelActivity")
                .withString("sectionId", widgetData.sectionId.toString())
                .withString("sectionType", widgetData.sectionType)
                .navigation()

        }
        val data: ArrayList<ArticleItem>? = widgetData.cmsPlateRecommendList
        data?.apply {
            // The loop visits every item, but only indexes 0 and 1 change the header, so a list
            // with one item leaves the second slot's image and the more text unset.
            forEachIndexed { index, item ->
                if (index == 0) {
                    binding.topic1Left.text = item.title
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        (item.modelImg ?: ""),
                        binding.topic1Right,
                        widgetData.radian ?: 0
                    )
                    // The listener captures this item, the first one in the list.
                    binding.topic1Left.setOnClickListener {
                        NewsDetailsPageUtil.getInstance()
                            .gotoTopicDetail(
                                item.modelType,
                                item.subjectId.toString()
                            )
                    }
                }

                if (index == 1) {
                    binding.topic2Right.text = "更多>>"
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        (item.modelImg ?: ""),
                        binding.topic2Left,
                        widgetData.radian ?: 0
                    )
                }

            }
        }

        // For example, with 5 items subList(2, 5) gives three images in the list. With 2 or fewer
        // items the adapter is still attached, but it stays empty.
        if (data != null) {
            binding.rvList.adapter = mAdapter
            // the first two items fill the header, the rest go to the list
            if (data.size > 2) {
                mAdapter.addData(data.subList(2, data.size))
            }
        }


    }

}
