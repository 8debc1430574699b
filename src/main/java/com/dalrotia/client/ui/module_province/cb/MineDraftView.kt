/*
 * Callback contract that receives each loaded list page and whether it came from a load-more.
 */
package com.dalrotia.client.ui.module_province.cb

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface MineDraftView:IView {
    fun getMyListSuccess(successData: ArrayList<BaseWidgetData>,isLoadMore: Boolean)
}
