/*
 * Builds a widget that shows only one picture, taken from the widget data's model image and loaded
 * once during construction. It draws no dividing line and ignores later data updates.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.databinding.LayoutTopicPurePicBinding
import com.dalrotia.client.ext.switchToMarginMode
import com.dalrotia.client.other.GlideEngine

class NewsPureImageWidget(context: Context, val data: BaseWidgetData, keyword: String? = null) :
    BaseWidget<LayoutTopicPurePicBinding>(context, data) {

    init {
        // Margins are switched only for these two application IDs.
        if (BuildConfig.APPLICATION_ID == "com.norririx.forum" || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
            binding.root.switchToMarginMode(15f, 0f, 15f, 0f)
        }
        if (data.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
        // A radian above zero loads a rounded image, and null or zero loads it plain.
        if (data.radian != null && data.radian!! > 0) {
            GlideEngine.getInstance()
                .loadRoundedPhoto(context, data.modelImg ?: "", binding.ivPic, data.radian!!)
        } else {
            GlideEngine.getInstance().loadPhoto(context, data.modelImg, binding.ivPic)
        }
    }

    /**
     * Left empty, so new data never changes the shown picture.
     */
    override fun setData(data: WidgetData) {
    }

    override fun needDividingLine(): Boolean {
        return false
    }
}
