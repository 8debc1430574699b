/*
 * Builds and sends the two paged manuscript queries and hands each result to the view's
 * getCategoryDataSuccess. Both queries share one page counter. A call that is not load-more
 * restarts the counter, each call pre-increments it into pageNum, and a failure rolls it back.
 * Each subscription is registered through addDisposable and passed through RxScheduler.sync()
 * before subscribing.
 */
package com.dalrotia.client.ui.module_province.wengao

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.NewsListResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class WenGaoListPresenter : BasePresenter<WenGaoListView>() {
    /**
     * Last page number requested, with 0 meaning nothing is loaded yet. Both queries share it, so
     * switching between them keeps one count.
     */
    private var page = 0

    fun queryText(
        url: String,
        cbToken: String,
        appId: String,
        creatorUserIdList: List<Int>,
        status: Int?,
        isLoadMore: Boolean = false
    ) {

        // A refresh resets the counter to 0, so the ++page below sends pageNum 1. A load-more
        // sends the next page, e.g. 2 after page 1.
        if (!isLoadMore) {
            page = 0
        }
        apiService.queryText(cbToken, "web-auth", "app", token = cbToken, url = "$url/api/product/text/queryText", param = ArrayMap<String, Any>().apply {
            put("appId", appId)
            put("beginTime", "")
            put("creatorUserIdList", creatorUserIdList)
            put("endTime", "")
            put("pageNum", ++page)
            put("pageSize", AppInfoUtils.getAppPageSize())
            put("title", "")
            // status goes in as given, including null for the 全部 chip and the user's own list.
            put("status", status)
            put("token", cbToken)
        }).doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<NewsListResponse>() {
                override fun onError(exception: ApiException) {
                    // Undoes the increment so a retry asks for the same page: after page 2, a
                    // failed load-more sends 3 and drops back to 2.
                    page--
                    showError(exception)
                }

                override fun onSuccess(data: NewsListResponse) {
                    showContent()
                    mView?.getCategoryDataSuccess(isLoadMore, data)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    fun queryTextShouldCheck(
        url: String,
        cbToken: String,
        appId: String,
        creatorUserIdList: List<Int>,
        isLoadMore: Boolean = false
    ) {

        // Same paging rules as queryText, but this request carries no status key.
        if (!isLoadMore) {
            page = 0
        }
        apiService.queryTextShouldCheck(cbToken, "web-auth", "app", token = cbToken, url = "$url/api/product/text/queryTextShouldCheck", param = ArrayMap<String,
                Any>().apply {
            put("appId", appId)
            put("beginTime", "")
            put("creatorUserIdList", creatorUserIdList)
            put("endTime", "")
            put("pageNum", ++page)
            put("pageSize", AppInfoUtils.getAppPageSize())
            put("title", "")
            put("token", cbToken)
        }).doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<NewsListResponse>() {
                override fun onError(exception: ApiException) {
                    // Rolls back the page number the same way as queryText does on failure.
                    page--
                    showError(exception)
                }

                override fun onSuccess(data: NewsListResponse) {
                    showContent()
                    mView?.getCategoryDataSuccess(isLoadMore, data)
                }

                override fun finished(success: Boolean) {

                }
            })
    }
}
