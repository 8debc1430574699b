/*
 * Each method sends one request, registers it through addDisposable on subscribe, applies
 * RxScheduler.sync() and passes the answer to the CircleMainView callback of the same name. Only
 * the header load switches the page to content or error. The other three toast their failures and
 * leave the page as it was. No finished callback does anything.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

/** A circle's page: its header, its topics, and joining or leaving it. */
class CircleMainPresenter : BasePresenter<CircleMainView>() {

    fun getCircleMainVo(circleId: String) {
        apiService.getCircleMainVo(circleId).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    showContent()
                    mView?.getCircleMainVo(data)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /** The circle's topics, the first page. */
    fun getCircle(circleId: String) {
        // Page size 10 and page 1 are fixed, so at most ten topics are asked for and nothing here
        // fetches later pages.
        apiService.getCircle(circleId = circleId, pageSize = 10, pageNum = 1).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiPageCallBack<ArrayList<TopicEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<TopicEntity>?) {
                    // A null list reaches the view as an empty one, and total is not used.
                    mView?.getCircle(data ?: ArrayList())
                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    fun circleAddFollow(circleId: String, success: (CircleEntity) -> Unit = {}) {
        apiService.circleAddFollow(CircleEntity(circleId = circleId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    // The caller's lambda, empty by default, runs before the view callback, and
                    // both get the server's entity.
                    success(data)
                    mView?.circleAddFollow(data)
                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    fun circleUnFollow(followId: String) {
        // Following takes the circle id and unfollowing takes a follow id, each wrapped in a
        // CircleEntity.
        apiService.circleUnFollow(CircleEntity(followId = followId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    // The untyped answer goes to the view as it is.
                    mView?.circleUnFollow(data)
                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
