/*
 * The news screen presenter's callbacks: the channel list, and the columns of one channel tagged
 * with its channelId so the view can match each reply to the channel it asked for.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.net.IView

interface NewsView : IView {

    fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>)

    /**
     * channelId names the channel whose columns were requested.
     */
    fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>)
}
