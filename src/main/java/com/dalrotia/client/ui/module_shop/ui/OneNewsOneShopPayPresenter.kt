package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.PrepayResponse
import com.brineno.guanhuaiclient.entity.ThirdPayEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopPayPresenter : BasePresenter<OneNewsOneShopPayView>() {

    /**
     * Asks the server for a third-party payment of the order. The whole answer (code, message and
     * the prepay data of the chosen pay type) goes to the callback, which decides by its code.
     */
    fun createAppPay(body: ThirdPayEntity, data: (PrepayResponse) -> Unit = {}) {
        apiService.createAppPay(body).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<PrepayResponse>() {

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }

            override fun onSuccess(result: PrepayResponse) {
                showContent()
                data(result)
            }

            override fun finished(isSuccess: Boolean) {
                mView?.dismissLoad()
            }
        })
    }
}
