/*
 * Callback the date fragment's view implements to receive a list of store widget data, along with
 * a load-more flag.
 */
package com.dalrotia.client.ui.module_province.date.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface DateView : IView {
    fun getStoreDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>)
}
