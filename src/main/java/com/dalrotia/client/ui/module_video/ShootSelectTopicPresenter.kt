/*
 * Searches shoot topics through apiService. addDisposable ties the subscription to the presenter,
 * and RxScheduler.sync sets its threads. On success the presenter shows content and passes the
 * page to the view; on an error it shows the error. Each call fetches one page of 10.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

/**
 * Pages the shoot topics whose title holds the searched text, 10 a page.
 */
class ShootSelectTopicPresenter : BasePresenter<ShootSelectTopicView>() {

    /**
     * Pages start at 1, and the caller moves on by passing the next pageNum.
     */
    fun getShootTopicList(pageNum: Int = 1, title: String = "") {
        // The page size is fixed at 10, and title is passed unchanged.
        apiService.getShootTopicList(pageNum, 10, title)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    showContent()
                    // Null data becomes an empty list, so the view always receives a list; the
                    // total is dropped.
                    mView?.getShootTopicList(data ?: arrayListOf())
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                // Nothing runs at the end of the request.
                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
