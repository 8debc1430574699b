/*
 * The contract for a screen that receives a list of widget data through getAccountContentFocus.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface WyNumberView : IView {

    fun getAccountContentFocus(data: ArrayList<BaseWidgetData>)
}
