/*
 * Fetches a live item by id and hands it to OneNewsLiveDetailsView. LiveState names the server's
 * integer statuses, which the activity compares by value. Success shows the content state first,
 * failure shows the error state, and finished does nothing.
 */
package com.dalrotia.client.ui.module_live

import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Loads a live item.
 */
class OneNewsLiveDetailsPresenter : BasePresenter<OneNewsLiveDetailsView>() {

    /** A live item's state, as the server's status gives it. */
    enum class LiveState(val value: Int) {
        /** 预约未开始 */
        LIVE_PREVIEW(0),
        /** 直播中 */
        LIVE_START(1),
        /** 直播结束 */
        LIVE_END(2),
        /** 回看 */
        LIVE_REPLAY(3)
    }

    /**
     * The subscription is kept through addDisposable as soon as it starts.
     */
    fun getLiveDetail(liveId: String) {
        apiService.getLiveDetail(liveId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LiveDetailEntity>() {
                override fun onSuccess(data: LiveDetailEntity) {
                    showContent()
                    mView?.getLiveDetail(data)
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
