/*
 * Shows a recommended video by wrapping a NewsNormalTitleVideoWidget built from the same data and
 * forwarding its two reset calls to it.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNewsNormalTitleVideoBinding

/**
 * A recommended video: the video item with the same cover and in-place player.
 */
class RecommendVideoWidget(context: Context, data: BaseWidgetData) :
    BaseWidget<LayoutNewsNormalTitleVideoBinding>(context, data) {

    private val video = NewsNormalTitleVideoWidget(context, data)

    init {
        // Drops the views the base widget put in, so only the inner video widget shows.
        removeAllViews()
        addView(video)
    }

    fun videoReset() = video.videoReset()

    fun resetPlayer() = video.resetPlayer()

    override fun setData(data: WidgetData) {
    }
}
