/*
 * The contract for a view that is handed the list of plate channels and the widget items listed
 * for one channel.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.net.IView

interface OneNewsHuaiNanView : IView{
    fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>)

    fun listForNewsByChannelId(data: ArrayList<BaseWidgetData>)
}
