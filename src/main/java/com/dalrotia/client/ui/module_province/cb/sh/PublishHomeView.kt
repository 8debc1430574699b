/*
 * Callbacks through which the presenter delivers the user info response and each page of content
 * entries, along with whether it was a load-more.
 */
package com.dalrotia.client.ui.module_province.cb.sh

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CurrentUserInfoResponse
import com.dalrotia.client.net.IView

interface PublishHomeView : IView {
    fun getCurrentUserInfoSuccess(data: CurrentUserInfoResponse)
    fun getApproveListSuccess(data: ArrayList<BaseWidgetData>, isLoadMore: Boolean)
}
