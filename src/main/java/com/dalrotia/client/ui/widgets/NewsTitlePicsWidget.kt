/*
 * Turns one BaseWidgetData into a news card, with all of the work done in the constructor. It
 * reads the time and source flags from the componentAttr JSON, then sets the pinned marker, the
 * source, a formatted time, and a title that carries either tag drawables or keyword highlighting.
 * The cover URLs are split into a three-column grid, and the adapter for that grid handles taps by
 * opening the article or reporting a selection. Since setData is empty, the card only ever shows
 * the data passed at construction.
 */
package com.dalrotia.client.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brineno.guanhuaiclient.entity.ArticleImage
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemNewsImgInWidgetBinding
import com.dalrotia.client.databinding.LayoutNewsTitleThreePicBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.ext.switchToMarginMode
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_review.ReviewMainActivity
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONObject

/**
 * 新闻布局
 */
class NewsTitlePicsWidget(context: Context, private val widgetData: BaseWidgetData, keyword: String? = null) :
    BaseWidget<LayoutNewsTitleThreePicBinding>(context, widgetData) {

    //置顶组件
    private var setToTop = false

    init {

        // For these two application IDs the card gets side margins and a rounded white background,
        // and needDividingLine returns false for the same IDs.
        if (BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
            switchToMarginMode(binding.root, 15f, 10f, 15f, 0f)
            binding.root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
        }

        // This step runs after the margin branch, so a transparent background wins even for those
        // two application IDs.
        if (widgetData.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        // Both flags default to 1, which means shown, and only a value other than 1 read from
        // componentAttr hides a field.
        var showTime = 1
        var showSource = 1

        //解析 showTime 和 showSource
        try {
            // A null or malformed componentAttr throws and is caught below, so both defaults stay
            // in place, and a missing key also keeps its default.
            val componentAttrJo = JSONObject(widgetData.componentAttr)
            if(componentAttrJo.has("showTime")){
                showTime = componentAttrJo.getInt("showTime")
            }
            if(componentAttrJo.has("showSource")){
                showSource = componentAttrJo.getInt("showSource")
            }
        } catch (e: Exception) {
            //解析失败时保持默认显示
        }

        if (showTime == 1) {
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvTime.visibility = View.GONE
        }
        if (showSource == 1) {
            binding.tvAuthorName.visibility = View.VISIBLE
        } else {
            binding.tvAuthorName.visibility = View.GONE
        }

        //系统置顶或置顶标志
        val topSort = widgetData.topSort
        // A null, zero or negative topSort leaves the marker hidden, while a topSort of 3, for
        // example, shows it.
        if (topSort != null && topSort > 0) {
            setToTop = true
        }
        //置顶标志
        binding.tvSetTop.visibility = if (setToTop) View.VISIBLE else View.GONE

        //来源
        if (!TextUtils.isEmpty(widgetData.origin)) {
            // Setting the text does not change visibility, so a source hidden by showSource stays
            // hidden, and an empty origin hides it even when showSource is 1.
            binding.tvAuthorName.text = widgetData.origin
        } else {
            binding.tvAuthorName.visibility = View.GONE
        }

        try {
            // The string is parsed to a timestamp and then reformatted by TimeUtils, and if either
            // step throws, the catch shows the raw string unchanged; these assignments never
            // change the visibility set by showTime.
            if (widgetData.displayTimeForString != null) {
                binding.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(
                    TimeUtils.getInstance().dateStr2timeStamp(
                        widgetData.displayTimeForString!!
                    )
                )
            } else {
                binding.tvTime.text = widgetData.createTime
            }
        } catch (e: Exception) {
            binding.tvTime.text = widgetData.displayTimeForString
        }

        //显示直播和回看的Tag标签
        if (canShowObjTag(widgetData.dataObjId)) {
            // When canShowObjTag accepts the dataObjId, the title comes from baseData and gets tag
            // drawables: two for review items and one otherwise. Keyword highlighting applies only
            // when no tag is shown.
            if (this.baseData!=null && this.baseData.isReview) {
                setTextViewLeftTwoDrawable(binding.tvNewsTitle,this.baseData?.title?:"")
            }else{
                setTextViewLeftTagDrawable(binding.tvNewsTitle,this.baseData?.title?:"")
            }
        } else {
            showHighLight(binding.tvNewsTitle, keyword, widgetData.title ?: "")
        }

        //处理配图
        val imglist: ArrayList<ArticleImage> = arrayListOf()
        // coverImgUrl takes precedence over coverImg, and each comma-separated piece becomes one
        // image, so "a,b" gives two images and a trailing comma adds an entry with an empty URL.
        if (!widgetData.coverImgUrl.isNullOrEmpty()) {
            widgetData.coverImgUrl.split(",").forEach {
                imglist.add(ArticleImage("", "", it))
            }
        } else if (!widgetData.coverImg.isNullOrEmpty()) {
            widgetData.coverImg.split(",").forEach {
                imglist.add(ArticleImage("", "", it))
            }
        }

        //封面类型为2时最多显示三张图
        var imgsPlaceList: List<ArticleImage>
        // A null coverType falls back to sectionCoverType, and only "2" caps the list, so five
        // URLs with type "2" show the first three, while any other type shows all five in rows of
        // three.
        val coverType = widgetData.coverType ?: widgetData.sectionCoverType
        if (coverType == "2") {
            imgsPlaceList = if (imglist.size > 3) {
                imglist.subList(0, 3)
            } else {
                imglist
            }
        } else {
            imgsPlaceList = imglist
        }

        // A missing radian becomes 0, which selects the plain loader instead of the rounded one in
        // convert.
        val radian = widgetData.radian ?: 0

        binding.rvImages.layoutManager = GridLayoutManager(context, 3)

        binding.rvImages.adapter =
            object : BindingQuickAdapter<ArticleImage, ItemNewsImgInWidgetBinding>(),
                OnItemClickListener {

                // Holds each item's URL in adapter order, with an empty string in place of a null
                // URL.
                private val imageList = ArrayList<Any>()

                init {
                    // The data must be added before the loop below, because the loop reads data,
                    // which at that point holds exactly imgsPlaceList.
                    addData(imgsPlaceList)
                    data.forEach {
                        imageList.add(it.imgUrl ?: "")
                    }

                    // The adapter registers itself as the click listener, so a tap on any image
                    // runs onItemClick.
                    setOnItemClickListener(this)
                }

                override fun convert(
                    holder: BindingHolder<ItemNewsImgInWidgetBinding>,
                    item: ArticleImage
                ) {

                    val p = holder.binding.root.layoutParams as RecyclerView.LayoutParams

                    holder.binding.root.layoutParams = p

                    if (radian>0){
                        GlideEngine.getInstance()
                            .loadRoundedPhoto(context, item.imgUrl ?: "", holder.binding.ivNewsImg,radian)
                    }else{
                        GlideEngine.getInstance()
                            .loadPhoto(context, item.imgUrl ?: "", holder.binding.ivNewsImg)
                    }
                }

                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The position is ignored, so every image opens the same article. For review
                    // items, while ReviewMainActivity is showing its select icons, the tap reports
                    // the id as a selection (0 if the id is null) instead of navigating. The
                    // review jump casts context, so it needs the widget's context to be an
                    // Activity.
                    if (widgetData.isReview) {
                        if (ReviewMainActivity.currentActivity != null && ReviewMainActivity.currentActivity!!.showSelectIcon) {
                            ReviewMainActivity.currentActivity!!.mReviewClickListener?.clickItem(
                                widgetData.id ?: 0
                            )
                        } else {
                            NewsDetailsPageUtil.getInstance().jumpToDetailsPageReview(
                                context as Activity,
                                widgetData.statusFlag ?: "",
                                widgetData.dataObjId,
                                widgetData.id
                            )
                        }
                    } else {
                        // Non-review items navigate by content id, passing the channel and column
                        // taken from baseData.
                        NewsDetailsPageUtil.getInstance()
                            .jumpToDetailsPageByContentId(
                                widgetData.dataObjId,
                                widgetData.id,
                                widgetData.contId,
                                null,
                                baseData?.channelId,
                                baseData?.columnId
                            )
                    }

                }

            }
    }

    //头部组件是否需要分割线
    override fun needDividingLine(): Boolean {
        // The two application IDs that get the rounded margin card have no divider, and every
        // other build keeps one.
        return when (BuildConfig.APPLICATION_ID) {
            "com.norririx.forum", "net.wangjiangyun" -> {
                false
            }

            else -> true
        }
    }

    override fun setData(data: WidgetData) {

    }

}
