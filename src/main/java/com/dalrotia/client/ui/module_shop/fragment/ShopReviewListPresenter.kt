/*
 * Fetches a shop's reviews page by page and reports each result to the view with the load-more
 * flag it was asked with. A refresh resets the page counter to 0 before incrementing it, so
 * refresh always asks for page 1 and load-more for the next page. A failed request undoes its
 * increment so the same page is requested again.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ReviewListPageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ShopReviewListPresenter : BasePresenter<ShopReviewListView>() {

    /**
     * Last page number requested; 0 means no page requested since the last reset.
     */
    private var page = 0

    fun getShopReviewList(shopId: String, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        if (shopId.isEmpty()) {
            mView?.dismissLoad()
            return
        }
        val requestedPage = ++page
        apiService.getShopReview(shopId, requestedPage)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ReviewListPageEntity>() {
                override fun onError(e: ApiException) {
                    // Rolled back only if no later call changed the counter, so a refresh issued
                    // meanwhile is not undone.
                    if (page == requestedPage) page--
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ReviewListPageEntity) {
                    showContent()
                    mView?.getReviewDataSuccess(isLoadMore, data)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }
}
