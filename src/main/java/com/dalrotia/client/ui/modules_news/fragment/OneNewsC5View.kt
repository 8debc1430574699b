/*
 * The C5 screen's contract: one channel's columns with the channelId that was requested, and
 * widget data lists given through initData and addData.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.dalrotia.client.net.IView

interface OneNewsC5View : IView {

    fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>)

    fun addData(data: ArrayList<BaseWidgetData>)

    fun initData(data: ArrayList<BaseWidgetData>)
}
