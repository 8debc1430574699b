/*
 * Loads a shoot topic's header and pages its videos through apiService. Both calls register their
 * subscription with addDisposable and switch threads with RxScheduler.sync. On success they show
 * content and forward the data to the view; on an error they show the error. The two calls are
 * independent, so they can run in either order.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

/**
 * Loads a shoot topic and pages its approved videos (10 a page) in the chosen order.
 */
class ShootTopicDetailsPresenter : BasePresenter<ShootTopicDetailsView>() {

    /**
     * Fetches the topic by its id; the result goes to the view unchanged.
     */
    fun getShootTopicDetails(topicId: String) {
        apiService.getShootTopicDetails(topicId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShootEntity>() {
                override fun onSuccess(data: ShootEntity) {
                    showContent()
                    // Skipped with no error when the view is gone, since mView is nullable.
                    mView?.getShootTopicDetails(data)
                }

                override fun onError(exception: ApiException) {
                    // The error is shown through the base presenter; the view gets no data
                    // callback.
                    showError(exception)
                }

                // Nothing happens when the request ends.
                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * @param orderType 1 hottest first, 2 latest first
     */
    fun getShootTopicVideo(topicId: String, orderType: Int, pageNum: Int = 1) {
        // Apart from orderType, topicId and pageNum, every argument is fixed: the leading empty
        // string, a page size of 10 and the last value 1.
        apiService.getShootTopicVideo("", orderType, topicId, pageNum, 10, 1)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    showContent()
                    // Null data becomes an empty list, and the total is dropped; the view sees
                    // only the page.
                    mView?.getShootTopicVideo(data ?: arrayListOf())
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                // The end of the request is not handled.
                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
