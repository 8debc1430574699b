/*
 * Fetches the login token from the API service and passes it to the view. When the request is
 * subscribed, the subscription is handed to addDisposable. Success calls showContent and then the
 * view callback. Failure goes only to showError, so the view callback is never reached.
 */
package com.dalrotia.client.ui.module_province.cb.sh

import com.brineno.guanhuaiclient.entity.LoginTokenApiResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class PublishMainPresenter : BasePresenter<PublishMainView>() {

    fun getLoginToken() {


        // doOnSubscribe registers the Disposable as soon as the request starts, before any result
        // arrives.
        getApiService().getLoginToken().doOnSubscribe {  addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<LoginTokenApiResponse>() {
                override fun finished(isFinished: Boolean) {
                }
                override fun onSuccess(mobile: LoginTokenApiResponse) {
                    showContent()
                    // If the view is null when the response arrives, the result is dropped.
                    mView?.getLoginTokenSuccess(mobile)
                }

                override fun onError(mobile: ApiException) {
                    showError(mobile)
                }
            })


    }
}
