/*
 * Shows a section title bar above one large cover image taken from the first recommended item. The
 * sectionIsName and isMore flags decide which parts of the title bar appear. Tapping the image
 * opens the first item's details page. Tapping more routes to the "more" activity with the
 * section's name, id, type, cover type and style type. setData does nothing, so the content is
 * fixed at construction.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNiceHuaiNanTopicBigImageWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil

class NiceHuaiNanTopicBigImageWidget(context: Context, private var widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanTopicBigImageWidgetBinding>(context, widgetData) {

    override fun needDividingLine() = false
    override fun setData(data: WidgetData) {}

    init {
        val binding = getBinding()
        ComponentAttrUtils.parseComponentAttrJson(widgetData)
        //标题
        binding.titleBar.tvTitle.text = widgetData.sectionName
        // Only the exact value "N" hides a part, so a null or any other value shows it. When both
        // flags are "N", the whole bar is removed from the layout.
        if (widgetData.sectionIsName == "N"
            && widgetData.isMore == "N") {

            binding.titleBar.root.visibility = View.GONE
        } else {
            if (widgetData.sectionIsName == "N") {
                // INVISIBLE rather than GONE, so the title's space is still kept while the more
                // link can stay visible.
                binding.titleBar.tvTitle.visibility = View.INVISIBLE
                binding.titleBar.line.visibility = View.INVISIBLE
            }

            if (widgetData.isMore == "N") {
                binding.titleBar.tvMore.visibility = View.INVISIBLE
            }
        }

        val data: ArrayList<ArticleItem>? = widgetData.cmsPlateRecommendList
        data?.apply {

            // Only index 0 loads an image, from coverImgUrl (an empty string when null). With an
            // empty list nothing is loaded.
            forEachIndexed { index, item ->
                if (index == 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        (item.coverImgUrl ?: ""),
                        binding.image,
                        widgetData.radian ?: 0
                    )
                }
            }

            // This listener is only set when the list is non-null. It looks up index 0 at click
            // time, so tapping with an empty list does nothing.
            binding.image.setOnClickListener {
                forEachIndexed { index, item ->
                    if (index == 0) {
                        NewsDetailsPageUtil.getInstance()
                            .jumpToDetailsPage(
                                item.dataObjId,
                                item.id
                            )
                    }
                }

            }
        }

        binding.titleBar.tvMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanMoreActivity")
                .withString("title", widgetData.sectionName)
                .withString("sectionId", widgetData.sectionId.toString())
                .withString("sectionType", widgetData.sectionType)
                .withString("coverType", widgetData.coverType)
                .withString("sectionStyleType", widgetData.sectionStyleType)
                .navigation()
        }

    }

}
