/*
 * Builds one news list item that pairs a title, source, time and pinned tag with a cover image,
 * and sets every view once in init from the BaseWidgetData it is given. Two JSON strings on that
 * data shape the layout: componentAttr switches the time and source views, and contentAttr picks
 * the image ratio. The image URL field and the corner style depend on the data object type and on
 * radian.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutWidgetRightTextLeftImgBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.ext.switchToMarginMode
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.util.TimeUtils
import org.json.JSONObject

/**
 * 右文左图Widget
 */
class RightTextLeftImgWidget(
    context: Context, private val data: BaseWidgetData,
    keyword: String? = null
) :
    BaseWidget<LayoutWidgetRightTextLeftImgBinding>(context, data), CommonWidget {

    /**
     * Written only in init: true when topSort is a positive number, and it drives the pinned tag's
     * visibility.
     */
    private var setToTop: Boolean = false

    fun getData(): BaseWidgetData {
        return data
    }

    init {
        // For these two application IDs the item becomes an inset rounded card. needDividingLine
        // checks the same IDs, so these cards get no divider line.
        if (BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
            binding.root.switchToMarginMode(15f, 10f, 15f, 0f)
            binding.root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
        }
        if (data.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
        // Both flags default to 1 (shown). A view stays visible only when its value is exactly 1,
        // so 0 or 2 hides it.
        var showTime = 1
        var showSource = 1
        // Bad or missing componentAttr JSON leaves the defaults. If showTime parses and showSource
        // then throws, showTime keeps its parsed value.
        try {
            val attr = JSONObject(data.componentAttr)
            showTime = if(attr.has("showTime")) attr.getInt("showTime") else 1
            showSource = if(attr.has("showSource")) attr.getInt("showSource") else 1
        }catch (e: Exception) {
            //ignore
        }
        if(showTime == 1) {
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvTime.visibility = View.GONE
        }
        if(showSource == 1) {
            binding.tvName.visibility = View.VISIBLE
        } else {
            binding.tvName.visibility = View.GONE
        }
        setToTop = data.topSort != null && data.topSort > 0
        binding.tvSetTop.visibility = if (setToTop) View.VISIBLE else View.GONE
        // A blank origin hides the source view even when showSource is 1.
        if (!TextUtils.isEmpty(this.data.origin)) {
            binding.tvName.text = this.data.origin
        } else {
            binding.tvName.visibility = View.GONE
        }
        //处理时间显示
        try {
            // The date string is turned into a timestamp and back, which re-formats it through
            // TimeUtils. If parsing throws, the raw string is shown instead.
            if(data.displayTimeForString != null) {
                binding.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(
                    TimeUtils.getInstance().dateStr2timeStamp(
                    data.displayTimeForString!!))
            } else {
                binding.tvTime.text = data.createTime
            }
        }catch (e: Exception) {
            binding.tvTime.text = data.displayTimeForString
        }
        //处理标题显示
        if (canShowObjTag(data.dataObjId)) {
            if(data.isReview) {
                setTextViewLeftTwoDrawable(binding.tvNewsTitle, this.data.title ?: "")
            } else {
                setTextViewLeftTagDrawable(binding.tvNewsTitle, this.data.title ?: "")
            }
        } else {
            binding.tvNewsTitle.showHighLight(keyword, this.data.title ?: "")
        }
        // Used when contentAttr has no frontType or fails to parse. The value picks both the image
        // ratio and the default cover.
        var frontType = 2
        try {
            val attr = JSONObject(data.contentAttr)
            if(attr.has("frontType")) {
                frontType = attr.getInt("frontType")
            }
        } catch (e: Exception) {
            //ignore
        }
        // The height is fixed at 75dp and the width follows from the ratio for frontType.
        val imageSize = ImageRatioHelper.getImageRatioSizeByHeight(frontType.toString(), SizeUtils.dp2px(75f))
        // This cast requires the image view's parent to be a ConstraintLayout.
        val params = binding.ivNewsImg.layoutParams as ConstraintLayout.LayoutParams
        params.width = imageSize.width
        params.height = imageSize.height
        binding.ivNewsImg.layoutParams = params
        val defaultCoverRes = ImageRatioHelper.getDefaultCoverRes(context, frontType)
        when {
            // For picture sets with an empty coverImg, no load is started at all, so the view
            // keeps whatever image it had.
            data.dataObjId == DataObjectId.TYPE_PIC_SET.value -> {
                if (!data.coverImg.isNullOrEmpty()) {
                    // A positive radian loads the image with rounded corners of that size. A null
                    // or zero radian loads it with square corners.
                    if (data.radian != null && data.radian!! > 0) {
                        GlideEngine.getInstance().loadRoundedPhotoWithPlaceholder(context, data.coverImg ?: "", binding.ivNewsImg, data.radian!!, defaultCoverRes)
                    } else {
                        GlideEngine.getInstance().loadPhotoWithPlaceholder(context, data.coverImg ?: "", binding.ivNewsImg, defaultCoverRes)
                    }
                }
            }
            // Topics take their image from modelImg rather than a cover field.
            data.dataObjId == DataObjectId.TYPE_TOPIC.value -> {
                if (data.radian != null && data.radian!! > 0) {
                    GlideEngine.getInstance().loadRoundedPhotoWithPlaceholder(context, data.modelImg ?: "", binding.ivNewsImg, data.radian!!, defaultCoverRes)
                } else {
                    GlideEngine.getInstance().loadPhotoWithPlaceholder(context, data.modelImg ?: "", binding.ivNewsImg, defaultCoverRes)
                }
            }
            else -> {
                if (data.radian != null && data.radian!! > 0) {
                    GlideEngine.getInstance().loadRoundedPhotoWithPlaceholder(context, data.coverImgUrl ?: "", binding.ivNewsImg, data.radian!!, defaultCoverRes)
                } else {
                    GlideEngine.getInstance().loadPhotoWithPlaceholder(context, data.coverImgUrl, binding.ivNewsImg, defaultCoverRes)
                }
            }
        }
    }

    override fun needDividingLine(): Boolean {
       return !(BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun")
    }

    override fun setData(data: WidgetData) {
    }
}
