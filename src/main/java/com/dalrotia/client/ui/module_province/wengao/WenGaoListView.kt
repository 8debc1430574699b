/*
 * Callback the presenter uses to deliver a page of manuscripts, flagged as either the first page
 * or one to append.
 */
package com.dalrotia.client.ui.module_province.wengao

import com.brineno.guanhuaiclient.entity.NewsListResponse
import com.dalrotia.client.net.IView

interface WenGaoListView : IView {

    fun getCategoryDataSuccess(isLoadMore: Boolean, data: NewsListResponse)

}
