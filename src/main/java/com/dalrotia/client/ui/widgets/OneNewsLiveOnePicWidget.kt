/*
 * Builds a list card for one live broadcast from the widget data at construction: cover picture,
 * highlighted title, live-status label, view count, and a click that opens either the live detail
 * screen or an external-link screen. All binding runs once in the init block, and setData does
 * nothing, so the card does not change after it is created. For two specific application IDs, the
 * card also shows the view count for ended and replay lives, plus a start-time row whose text goes
 * through formatTimeIfNeeded.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.databinding.LayoutLiveTitleOnePicBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsPresenter
import java.text.SimpleDateFormat
import java.util.Locale

class OneNewsLiveOnePicWidget(
    context: Context,
    private val widgetData: BaseWidgetData,
    keyword: String? = null
) : BaseWidget<LayoutLiveTitleOnePicBinding>(context, widgetData) {
    override fun needDividingLine(): Boolean {
        return false
    }

    override fun setData(data: WidgetData) {

    }

    init {
        binding.apply {
            // A null radian gives corners a radius of 0.
            fljps.radius = widgetData.radian ?: 0
            // The cover comes from coverImgUrl, falling back to shareOfficialImage and then to an
            // empty string.
            GlideEngine.instance.loadPhoto(
                context,
                widgetData.coverImgUrl ?: widgetData.shareOfficialImage ?: "",
                ivPic
            )
            // The picture is hidden only for the video object type with a non-empty videoUrl; a
            // video item with an empty videoUrl still shows it.
            ivPic.isVisible =
                !(widgetData.dataObjId == DataObjectId.TYPE_VIDEO.value && !TextUtils.isEmpty(widgetData.videoUrl))
            
            tvNewsTitle.showHighLight(keyword, widgetData.title ?: "")
            watchNum.text = "${widgetData.viewNum}人观看"
            // A status matching none of the four values leaves the label with its layout default
            // text. watchNum is only ever set visible here, never hidden.
            when (widgetData.status) {
                OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value -> {
                    liveState.text = " 未直播"
                }

                OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value -> {
                    liveState.text = " 直播中"
                    watchNum.isVisible = true
                }

                OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value -> {
                    liveState.text = " 已结束"
                    //特定应用显示观看人数
                    if (BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
                        watchNum.isVisible = true
                    }
                }

                OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value -> {
                    liveState.text = " 回看"
                    //特定应用显示观看人数
                    if (BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
                        watchNum.isVisible = true
                    }
                }
            }
            root.setOnClickListener {
               // The literal text "null" counts as no link, so the card opens the live detail
               // screen by liveId.
               if(widgetData.link.isNullOrEmpty()|| widgetData.link=="null"){
                   ARouter.getInstance()
                       .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                       .withString("liveId", "${widgetData.liveId}")
                       .navigation()
               }else{
                   // A real link opens the out-link screen, which gets the title and URL along
                   // with the liveId.
                   ARouter.getInstance()
                       .build("/MODULE_MAIN/OutLinkActivity")
                       .withString("title", widgetData.title)
                       .withString("linkUrl", widgetData.link)
                       .withString("liveId", "${widgetData.liveId}")
                       .navigation()
               }
            }
            //特定应用显示开始时间
            if (BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
                startTimeLayout.isVisible = true
                // 日期格式化处理
                liveStartTime.text = formatTimeIfNeeded(widgetData.startTime)
            }
        }
    }

    // 日期格式化方法
    private fun formatTimeIfNeeded(timeStr: String?): String? {
        // Null or blank input comes back unchanged.
        if (timeStr.isNullOrBlank()) return timeStr
        // 如果已经是标准格式/模式，则跳过转换
        if (timeStr.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"))) return timeStr
        return try {
            // Only slash-separated "yyyy/MM/dd HH:mm:ss" input is converted to the dash form. New
            // formatters are built on each call.
            val inputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            outputFormat.format(inputFormat.parse(timeStr)!!)
        } catch (e: Exception) {
            timeStr // 解析失败时返回原值
        }
    }
}
