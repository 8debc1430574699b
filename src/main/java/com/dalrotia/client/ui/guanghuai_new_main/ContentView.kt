/*
 * Gets one page of a channel's news widgets, marked fresh or load-more.
 */
package com.dalrotia.client.ui.guanghuai_new_main

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface ContentView : IView {

    fun showPage(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>)

}
