/*
 * Callbacks through which MainContentPresenter hands back the filtered nav icons, a plate's
 * channels, and a channel's columns together with that channel's id.
 */
package com.dalrotia.client.ui.guanghuai_new_main

import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.net.IView

interface MainView : IView {

    fun getNavIconConfigSuccess(data: List<HomeNavIconEntity>)

    fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>)

    fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>)
}
