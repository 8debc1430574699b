/*
 * Builds a news list item with a title, one picture, a time, a source and an optional top tag, all
 * filled once in the constructor from the given widget data. Construction first adjusts the layout
 * for two application IDs and then reads display flags from the component attributes JSON. It then
 * picks the picture source by data object type, and finally formats the time and sets the title.
 * Later setData calls do nothing, so the item shows only the data given at creation.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutNewsTitleOnePicBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.ext.switchToMarginMode
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.TimeUtils
import org.json.JSONObject

class NewsTitleOnePicWidget(
    context: Context,
    private val widgetData: BaseWidgetData,
    keyword: String? = null
) :
    BaseWidget<LayoutNewsTitleOnePicBinding>(context, widgetData) {
    /**
     * True when topSort is above zero; it decides whether the top tag is visible.
     */
    private var setToTop: Boolean = false

    init {
        if (BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
            binding.root.switchToMarginMode(15f, 10f, 15f, 0f)
            binding.root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
        }
        // This runs after the margin setup, so when both apply a transparent background replaces
        // the rounded white one.
        if (widgetData.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
        widgetData.run {
            // Both flags default to 1, which means shown, and a missing key keeps that default.
            // Null or unparseable attributes land in the empty catch with both flags still 1,
            // while any other value, such as 0, hides the view.
            var showTime = 1
            var showSource = 1
            try {
                val attrs = JSONObject(componentAttr)
                if (attrs.has("showTime")) {
                    showTime = attrs.getInt("showTime")
                }
                if (attrs.has("showSource")) {
                    showSource = attrs.getInt("showSource")
                }
            } catch (ignore: Exception) {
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
            // Null or 0 hides the top tag; for example, topSort 3 shows it.
            setToTop = topSort != null && topSort > 0
            binding.tvSetTop.isVisible = setToTop
            // Each data type reads its picture from a different field: picture sets from coverImg,
            // articles from coverImgUrl, topics from modelImg, and all others from coverImgUrl
            // with shareOfficialImage as fallback. Only the branches other than picture sets pass
            // a default error image.
            if (dataObjId == DataObjectId.TYPE_PIC_SET.value) { //微图文
                // No image is loaded when the cover is empty
                if (!coverImg.isNullOrEmpty()) {
                    run {
                        // A radian above zero asks for rounded corners of that size, and null or
                        // zero loads the image unrounded.
                        if (radian != null && radian!! > 0) {
                            GlideEngine.getInstance().loadRoundedPhoto(
                                context,
                                coverImg ?: "",
                                binding.ivPic,
                                radian!!
                            )
                        } else {
                            GlideEngine.getInstance()
                                .loadPhoto(context, coverImg ?: "", binding.ivPic)
                        }
                    }
                }
            } else if (dataObjId == DataObjectId.TYPE_ARTICLE.value) { //文档
                if (radian != null && radian!! > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        coverImgUrl ?: "",
                        binding.ivPic,
                        radian!!,
                        R.drawable.img_default_long
                    )
                } else {
                    GlideEngine.getInstance().loadPhotoWithErrorPic(
                        context,
                        coverImgUrl ?: "",
                        binding.ivPic,
                        R.drawable.img_default_long,
                    )
                }
            } else if (dataObjId == DataObjectId.TYPE_TOPIC.value) { // 专题
                if (radian != null && radian!! > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        modelImg ?: "",
                        binding.ivPic,
                        radian!!,
                        R.drawable.img_default_long
                    )
                } else {
                    GlideEngine.getInstance().loadPhotoWithErrorPic(
                        context,
                        modelImg ?: "",
                        binding.ivPic,
                        R.drawable.img_default_long,
                    )
                }
            } else {
                if (radian != null && radian!! > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        coverImgUrl ?: shareOfficialImage ?: "",
                        binding.ivPic,
                        radian!!,
                        R.drawable.img_default_long
                    )
                } else {
                    GlideEngine.getInstance().loadPhotoWithErrorPic(
                        context,
                        coverImgUrl ?: shareOfficialImage ?: "",
                        binding.ivPic,
                        R.drawable.img_default_long,
                    )
                }
            }
            // The picture is hidden only for videos that have a non-empty video URL, and the image
            // load above still ran for them.
            binding.ivPic.isVisible = !(dataObjId == DataObjectId.TYPE_VIDEO.value
                    && !TextUtils.isEmpty(widgetData.videoUrl))
            // A non-null display time is parsed to a timestamp and reformatted, and a null one
            // shows the raw createTime instead. If either conversion throws, the unformatted
            // display time is shown.
            try {
                displayTimeForString?.let {
                    binding.tvTime.text =
                        TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance().dateStr2timeStamp(it)
                        )
                } ?: let {
                    binding.tvTime.text = createTime
                }
            } catch (e: Exception) {
                binding.tvTime.text = displayTimeForString
            }
            // An empty origin hides the source even when showSource is 1, but a non-empty origin
            // does not show it again if showSource hid it.
            if (!TextUtils.isEmpty(widgetData.origin)) {
                binding.tvAuthorName.text = widgetData.origin
            } else {
                binding.tvAuthorName.visibility = View.GONE
            }
            binding.tvNewsTitle.showHighLight(keyword, title ?: "")
            // The tag drawables and the second highlight use baseData's title rather than the
            // widget's own title, and a null baseData gives an empty string.
            val titleText = baseData?.title ?: ""
            if (canShowObjTag(baseData?.dataObjId)) {
                // When isReview is true the two-drawable variant is used, otherwise the single tag
                // variant.
                if (baseData?.isReview == true) {
                    binding.tvNewsTitle.setTextViewLeftTwoDrawable(titleText)
                } else {
                    binding.tvNewsTitle.setTextViewLeftTagDrawable(titleText)
                }
            } else {
                binding.tvNewsTitle.showHighLight(keyword, titleText)
            }
        }
    }

    /**
     * False for the two application IDs that use the margin layout, and true for all others.
     */
    override fun needDividingLine(): Boolean = !(BuildConfig.APPLICATION_ID == "com.norririx.forum"
            || BuildConfig.APPLICATION_ID == "net.wangjiangyun")

    /**
     * Empty, because data is bound only in the constructor.
     */
    override fun setData(data: WidgetData) {

    }

}
