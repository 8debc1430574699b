/*
 * Loads the convert list for the bean exchange screen and hands its inner data to a
 * BeanExchangeView. The request is registered through addDisposable when it is subscribed, and its
 * threading comes from RxScheduler.sync(). Errors go to showError. On success, content is shown
 * first, then data.data, which may be null, is passed on. Nothing extra happens when the request
 * finishes.
 */
package com.dalrotia.client.ui.module_shop.beanExchange

import com.brineno.guanhuaiclient.entity.CdiConvertSuccessData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class BeanExchangePresenter : BasePresenter<BeanExchangeView>() {
    fun getCdiConvertList() {
        val uid = "337"
        val token = LoginUtils.getToken()
        // The !! throws if LoginUtils returns no token, before any request is built.
        apiService.getCdiConvertList(uid, token!!)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CdiConvertSuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(data: CdiConvertSuccessData) {
                    showContent()
                    mView?.onConvertListLoaded(data.data)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

}
