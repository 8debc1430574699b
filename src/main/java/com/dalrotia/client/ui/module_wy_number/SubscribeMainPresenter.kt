/*
 * Loads recommended accounts and the user's media account info for SubscribeMainView. Each request
 * registers its subscription through addDisposable, is composed with RxScheduler.sync(), and
 * reports through an ApiCallBack. Successes go to the view, and failures go to showError.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.MediaAccountInfo
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class SubscribeMainPresenter : BasePresenter<SubscribeMainView>() {

    fun getAccountRecommend(pageNum: Int) {
        // The subscription is handed to addDisposable as soon as it starts, so the base presenter
        // holds it before any result arrives.
        apiService.getAccountRecommend(pageNum).doOnSubscribe { disposable: Disposable ->
            addDisposable(
                disposable
            )
        }.compose(RxScheduler.sync()).subscribe(object :
            ApiCallBack<AccountApiResponse>() {
            override fun onSuccess(data: AccountApiResponse) {
                // mView is nullable; if no view is attached, the result is silently dropped.
                mView?.getAccountRecommend(data)
            }

            override fun onError(e: ApiException) {
                showError(e)
            }

            // The finished callback is not used by this request.
            override fun finished(isFinished: Boolean) {

            }
        })

    }

    fun getMediaAccountInfo() {
        apiService.getMediaAccountInfo().doOnSubscribe { disposable: Disposable ->
            addDisposable(
                disposable
            )
        }.compose(RxScheduler.sync()).subscribe(object :
            ApiCallBack<MediaAccountInfo>() {
            override fun onSuccess(data: MediaAccountInfo) {
                // The whole response is passed on; the fragment itself checks its status.
                mView?.getMediaAccountInfo(data)
            }

            override fun onError(e: ApiException) {
                showError(e)
            }

            override fun finished(isFinished: Boolean) {

            }
        })

    }


}
