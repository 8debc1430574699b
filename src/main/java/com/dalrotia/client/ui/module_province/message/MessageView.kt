package com.dalrotia.client.ui.module_province.message

import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.ImPageData
import com.dalrotia.client.net.IView

/**
 * Success callbacks from MessagePresenter: the OA user, and one page of messages with its
 * load-more flag.
 */
interface MessageView : IView {
    fun oaGetUserSuccess(data: Data)
    fun getImResponseDataSuccess(isLoadMore: Boolean, data: ImPageData)
}
