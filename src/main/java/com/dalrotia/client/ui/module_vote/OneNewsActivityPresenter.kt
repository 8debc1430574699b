/*
 * Loads the activity info list one page at a time and hands each page to the view: a fresh load
 * goes to initData, a load-more to addData. The page counter is the only state kept between calls.
 * Each request is registered through addDisposable before it runs, and showContent runs before the
 * data is handed over.
 */
package com.dalrotia.client.ui.module_vote

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

/**
 *@doc 活动列表控制器, one page per request
 */
class OneNewsActivityPresenter : BasePresenter<OneNewsActivityView>() {

    /**
     * Holds the last page requested; each request pre-increments it before sending.
     */
    private var page = 1

    /**
     * @doc 查询活动信息列表
     */
    fun queryActivityInfoList(channelId: String?, columnId: String?, isLoadMore: Boolean = false) {
        // A fresh load resets to 0 so the ++page below asks for page 1.
        if (!isLoadMore) {
            page = 0
        }
        val map = ArrayMap<String, Any>()
        map["channelId"] = channelId ?: ""
        map["columnId"] = columnId ?: ""
        // Example: after a fresh load page is 1, so the next load-more sends pageNum 2.
        map["pageNum"] = ++page
        map["pageSize"] = AppInfoUtils.appPageSize
        apiService.queryActivityInfoList(map)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ActivityInfoEntity>>() {
                override fun onError(e: ApiException) {
                    // A failed load-more steps the counter back, so the next attempt asks for the
                    // same page again; a failed fresh load leaves the counter at 1.
                    if (isLoadMore) page--
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<ActivityInfoEntity>) {
                    showContent()
                    if (isLoadMore) mView?.addData(data) else mView?.initData(data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
