/*
 * Shows a widget's section items as a two-column staggered grid of news cards, with a cover image,
 * a time, a title and a tap action on each. The init block lays out the grid and loads
 * widgetData.sectionInfoList into the adapter, and addData can append more items later. For each
 * card, convert picks a cover URL by item type, sizes it to half the usable screen width, and
 * resolves the corner radius from the widget and the item.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemTwoNewsOneRowBinding
import com.dalrotia.client.databinding.LayoutWidgetTwoNewsOneRowBinding
import com.dalrotia.client.ext.switchToMarginMode
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

/**
 * @Description 一行两条新闻
 */
class TwoNewsOneRowWidget(
    context: Context,
    val widgetData: BaseWidgetData
) : BaseWidget<LayoutWidgetTwoNewsOneRowBinding>(context, widgetData), CommonWidget {

    companion object{
        /**
         * Corner radius used when neither the widget nor the item supplies a usable radian.
         */
        private const val DEFAULT_RADIUS = 10
    }

    /**
     * Binds every BaseWidgetData to one card; holders are reused, so each call must reset any
     * state it touched.
     */
    private val mAdapter = object : BindingQuickAdapter<BaseWidgetData, ItemTwoNewsOneRowBinding>() {
        override fun convert(
            holder: BindingHolder<ItemTwoNewsOneRowBinding>,
            data: BaseWidgetData
        ) {
            holder.itemView.setOnClickListener {
                // Items without an external link open the in-app details page by content ids;
                // items with one open the link in the web view route.
                if (data.extLink.isNullOrEmpty()) {
                    NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(
                        data.dataObjId,
                        data.id,
                        data.contId,
                        data.modelType,
                        baseData?.channelId,
                        baseData?.columnId
                    )
                } else {
                    // 外链栏目跳转打开外部webview
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", data.title.toString())
                        .withString("linkUrl", data.extLink)
                        .navigation()
                }
            }

            // Article, picture set, video and audio items choose their cover by coverType; topics
            // use modelImg; all other types use coverImgUrl.
            val isMediaType = data.dataObjId == DataObjectId.TYPE_ARTICLE.value
                    || data.dataObjId == DataObjectId.TYPE_PIC_SET.value
                    || data.dataObjId == DataObjectId.TYPE_VIDEO.value
                    || data.dataObjId == DataObjectId.TYPE_AUDIO.value
            // 封面图
            val mediaImg: String = if (isMediaType) {
                // 按封面类型取图，类型2取逗号分隔的第一张
                when (data.coverType) {
                    "1", "3", "4", "6" -> data.coverImgUrl ?: ""
                    "2" -> if (data.coverImg.isNullOrEmpty()) {
                        ""
                    } else {
                        // Cover type 2 stores several URLs in one string, so "a.jpg,b.jpg" yields
                        // "a.jpg".
                        data.coverImg?.split(",")?.get(0) ?: ""
                    }
                    "5" -> ""
                    else -> ""
                }
            } else if (data.dataObjId == DataObjectId.TYPE_TOPIC.value) {
                data.modelImg ?: ""
            } else {
                data.coverImgUrl ?: ""
            }
            // 处理两列封面宽度
            val screenPx = ScreenUtils.getScreenSize(context)
            // Half the screen width left after 80dp of margins; for example, a 1080px screen with
            // 80dp as 240px gives (1080-240)/2 = 420px.
            val columnWidth =
                (screenPx[0] - AutoSizeUtils.dp2px(context, 80f)) * 1.0f / 2
            holder.binding.run {
                // 先将之前复用的封面清空
                ivImage.setImageDrawable(null)
                // An empty URL, including cover types 5 and unknown types, falls back to the
                // bundled default image at the same width.
                if (mediaImg.isEmpty()) {
                    Glide.with(context)
                        .load(R.drawable.img_default_long)
                        .override(columnWidth.toInt(), Target.SIZE_ORIGINAL)
                        .dontAnimate()
                        .into(ivImage)
                } else {
                    Glide.with(context)
                        .load(mediaImg)
                        .override(columnWidth.toInt(), Target.SIZE_ORIGINAL)
                        .dontAnimate()
                        .into(ivImage)
                }
                when {
                    // A null widget radian defers to the item's radian; a positive one overrides
                    // all items; zero or negative also defers, so a widget radian of 0 and a null
                    // item radian give 10.
                    widgetData.radian == null -> root.setRadius(data.radian ?: DEFAULT_RADIUS)
                    widgetData.radian!! > 0 -> root.setRadius(widgetData.radian ?: DEFAULT_RADIUS)
                    else -> root.setRadius(data.radian ?: DEFAULT_RADIUS)
                }
                // The time string is parsed to a timestamp and reformatted; if either step throws,
                // the raw string is shown instead.
                try {
                    if (data.displayTimeForString != null) {
                        tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance().dateStr2timeStamp(data.displayTimeForString!!)
                        )
                    }
                } catch (e:Exception){
                    tvTime.text = data.displayTimeForString
                }

                tvTopicContent.text = data.title
            }
        }

    }

    /**
     * Appends to the existing items; a null list adds nothing.
     */
    fun addData(dataList: ArrayList<BaseWidgetData>?) {
        mAdapter.addData(dataList ?: arrayListOf())
    }

    override fun setData(data: WidgetData) {}

    init {
        binding.run {
            val cornerMoldName = BuildConfig.APPLICATION_ID
            // Only these two application IDs switch to margin mode with a white rounded background
            // and let the list span the full inner width.
            if ("com.norririx.forum" == cornerMoldName || "net.wangjiangyun" == cornerMoldName) {
                switchToMarginMode(
                    root,
                    15f,
                    10f,
                    15f,
                    0f,
                )
                root.setPadding(0, SizeUtils.dp2px(10F), 0, 0)
                (rvContent.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.leftMargin = 0
                    it.rightMargin = 0
                    rvContent.layoutParams = it
                }
                // One of the two IDs also gets a 2dp top margin.
                if ("net.wangjiangyun" == cornerMoldName) {
                    (root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.topMargin = SizeUtils.dp2px(2F)
                        root.layoutParams = it
                    }
                }
                root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
            }
            // Two vertical columns whose heights vary with each cover's aspect ratio.
            rvContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvContent.adapter = mAdapter
            // No item animator, so appended cards appear without animation.
            rvContent.itemAnimator = null
            rvContent.setItemViewCacheSize(6)
            // Keeps up to 8 spare holders of view type 0 for reuse.
            rvContent.recycledViewPool.setMaxRecycledViews(0,8)
        }
        // Initial items load after the adapter is attached.
        mAdapter.addData(widgetData.sectionInfoList ?: arrayListOf())
    }

    override fun needDividingLine(): Boolean = false

}
