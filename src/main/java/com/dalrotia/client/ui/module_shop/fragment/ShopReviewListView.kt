/*
 * Callbacks the presenter uses to deliver a loaded review page and end loading.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ReviewListPageEntity
import com.dalrotia.client.net.IView

interface ShopReviewListView : IView {

    fun getReviewDataSuccess(isLoadMore: Boolean, data: ReviewListPageEntity)

    fun dismissLoad()
}
