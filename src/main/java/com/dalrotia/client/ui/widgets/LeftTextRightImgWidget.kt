/*
 * Renders one content item as a row with the title, source, time and pinned marker as text, and a
 * cover image sized by a front-type ratio. The constructor works in a fixed order: it first
 * applies build-specific card styling and background, then reads the show-time and show-source
 * flags from componentAttr JSON. Next it fills the text fields and picks how the title is drawn.
 * Last it sizes the image view and chooses which URL to load from dataObjId. setData is empty, so
 * the row reflects only the constructor's data.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutWidgetLeftTextRightImgBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.ext.switchToMarginMode
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.util.TimeUtils
import org.json.JSONObject

class LeftTextRightImgWidget(context: Context, val data: BaseWidgetData, keyword: String? = null) : BaseWidget<LayoutWidgetLeftTextRightImgBinding>(context, data), CommonWidget {

    private var setToTop = false

    init {
        // For these two application IDs the row becomes an inset card with a rounded white
        // background. needDividingLine returns false for the same IDs, so card and divider never
        // appear together.
        if (BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
            switchToMarginMode(binding.root, 15F, 10F, 15F, 0F)
            binding.root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
        }

        // This runs after the application-ID branch, so a transparent background wins even for
        // those two builds.
        if (data.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        val componentAttr = data.componentAttr

        var showTime = 1//"1": "展示时间", "0": "不显示时间";
        var showSource = 1//"1": "展示来源", "0": "不显示来源";
        // A key that is missing keeps its default of 1. If parsing throws, both flags stay at 1
        // and both fields are shown.
        try {
            val jsonObject = JSONObject(componentAttr)
            if (jsonObject.has("showTime")) showTime = jsonObject.getInt("showTime")
            if (jsonObject.has("showSource")) showSource = jsonObject.getInt("showSource")
        } catch (e: Exception) {
        }
        // Only the value 1 shows a field; for example, 0 or 2 both hide it.
        binding.tvTime.isVisible = showTime == 1
        binding.tvName.isVisible = showSource == 1

        // A null topSort counts as 0, so only a positive value marks the item as pinned.
        setToTop = (data.topSort ?: 0) > 0

        binding.tvSetTop.isVisible = setToTop

        // An empty origin hides the source even when showSource is 1. A non-empty origin only sets
        // the text, so a hide caused by showSource 0 still holds.
        if (!TextUtils.isEmpty(data.origin)) {
            binding.tvName.text = data.origin
        } else {
            binding.tvName.isGone = true
        }

        try {
            // The display string is parsed to a timestamp and formatted back to text. If either
            // step throws, the raw string is shown instead. createTime is used only when
            // displayTimeForString is null.
            if (data.displayTimeForString != null) {
                binding.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(data.displayTimeForString!!))
            } else {
                binding.tvTime.text = data.createTime
            }
        } catch (e: Exception) {
            binding.tvTime.text = data.displayTimeForString
        }

        // When canShowObjTag returns true, the title gets a tag drawable (the two-drawable form
        // for review items) and the keyword is not highlighted. Otherwise the keyword is
        // highlighted and no tag is drawn.
        if (canShowObjTag(data.dataObjId)) {
            if (data.isReview) {
                setTextViewLeftTwoDrawable(binding.tvNewsTitle, data.title ?: "")
            } else {
                setTextViewLeftTagDrawable(binding.tvNewsTitle, data.title ?: "")
            }
        } else {
            showHighLight(binding.tvNewsTitle, keyword, data.title ?: "")
        }

        // frontType stays 2 if contentAttr is null (the !! throws and is caught), is not valid
        // JSON, or lacks the key. isNiceHuaiNan then forces it to 1.
        var frontType = 2
        try {
            val jsonObject = JSONObject(data.contentAttr!!)
            if (jsonObject.has("frontType")) {
                frontType = jsonObject.getInt("frontType")
            }
        } catch (_: Exception) {
        }
        if (data.isNiceHuaiNan) frontType = 1

        // The height is fixed at 75dp converted to pixels, and ImageRatioHelper derives the size
        // from frontType passed as a string. Both values are written back to the view's layout
        // params before any image loads.
        val imageRatioSizeByHeight = ImageRatioHelper.getImageRatioSizeByHeight("$frontType", SizeUtils.dp2px(75f))
        val layoutParams = binding.ivNewsImg.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = imageRatioSizeByHeight.width
        layoutParams.height = imageRatioSizeByHeight.height
        binding.ivNewsImg.layoutParams = layoutParams
        val placeHolderRes = ImageRatioHelper.getDefaultCoverRes(context, frontType)
        // The image source depends on dataObjId: picture sets use coverImg, topics use modelImg,
        // and all other types use coverImgUrl. A positive radian loads the image with rounded
        // corners; a null radian or one of 0 or less loads it plain.
        if (DataObjectId.TYPE_PIC_SET.value == data.dataObjId) {
            // For a picture set with a null or empty coverImg, no load call is made at all.
            if (!data.coverImg.isNullOrEmpty()) {
                val radian = data.radian
                val coverImg = data.coverImg
                coverImg?.let {
                    if (radian != null && radian > 0) {
                        GlideEngine.getInstance().loadRoundedPhotoWithPlaceholder(context, coverImg, binding.ivNewsImg, radian, placeHolderRes)
                    } else {
                        GlideEngine.getInstance().loadPhotoWithPlaceholder(context, coverImg, binding.ivNewsImg, placeHolderRes)
                    }
                }
            }
        } else {
            if (DataObjectId.TYPE_TOPIC.value == data.dataObjId) {
                val modelImg = data.modelImg
                val radian = data.radian
                if (radian != null && radian > 0) {
                    GlideEngine.getInstance().loadRoundedPhotoWithPlaceholder(context, modelImg ?: "", binding.ivNewsImg, radian, placeHolderRes)
                } else {
                    GlideEngine.getInstance().loadPhotoWithPlaceholder(context, modelImg ?: "", binding.ivNewsImg, placeHolderRes)
                }
            } else {
                val coverImgUrl = data.coverImgUrl
                val radian = data.radian
                if (radian != null && radian > 0) {
                    GlideEngine.getInstance().loadRoundedPhotoWithPlaceholder(context, coverImgUrl ?: "", binding.ivNewsImg, radian, placeHolderRes)
                } else {
                    GlideEngine.getInstance().loadPhotoWithPlaceholder(context, coverImgUrl, binding.ivNewsImg, placeHolderRes)
                }
            }
        }
    }

    override fun needDividingLine() = !(BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun")

    /**
     * This update hook does nothing, so the row keeps the content set in the constructor.
     */
    override fun setData(data: WidgetData) {
    }
}
