/*
 * Fetches the daily statistics and the paged department rankings from apiService. Each
 * subscription is registered through addDisposable and runs through RxScheduler.sync. Results go
 * back to the view through a callback or through initData and addData. Every request closes the
 * view's loading dialog in finished, whatever its outcome. Errors are not passed on to the view.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.HelpRankEntity
import com.brineno.guanhuaiclient.entity.HelpRankListInfoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsHuaiNanRankPresenter : BasePresenter<OneNewsHuaiNanRankView>() {
    /**
     * Holds the last rank page requested; a fresh load resets it before first use, so the starting
     * 1 is never sent.
     */
    private var page = 1
    /**
     * 获取统计信息
     */
    fun getStatistic(data: (item: HelpRankEntity) -> Unit = {}) {
        apiService.getStatistic()
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<HelpRankEntity>() {
                override fun onSuccess(result: HelpRankEntity) {
                    // The callback runs only on success; its default does nothing.
                    data(result)
                }

                // Failures are dropped here, so the caller's callback never runs.
                override fun onError(exception: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                   mView?.dismissLoad()
                }
            })
    }

    /**
     * 获取热点排行
     */
    fun getDeptRank(isLoadMore: Boolean = false) {
        // A fresh load resets to 0 so ++page requests page 1. Load-more requests page + 1. page
        // advances before the request and is stepped back if the request then fails.
        if (!isLoadMore) {
            page = 0
        }
        apiService.getDeptRank(++page)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<HelpRankListInfoEntity>() {
                override fun onSuccess(data: HelpRankListInfoEntity) {
                    if (!isLoadMore)
                        // A null row list is passed on as an empty list, so the view treats it as
                        // an empty page.
                        mView?.initData(data.row ?: ArrayList())
                    else
                        mView?.addData(data.row ?: ArrayList())
                }

                override fun onError(exception: ApiException) {
                    // Example: a fresh load requests page 1 and a load-more requests page 2; if
                    // page 2 fails, page goes back to 1, so the next load-more asks for 2 again.
                    page--
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }

            })
    }
}
