/*
 * Asks the API to create a new code for an order and shop, and passes the result to a
 * caller-supplied callback. The subscription is registered with addDisposable when it starts.
 * RxScheduler.sync() sets the threads, failures go to showError, and on success showContent runs
 * before the callback.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopOrderExpressPresenter :
    BasePresenter<OneNewsOneShopOrderExpressView>() {
    /**
     * data defaults to a no-op, so callers may ignore the returned entity.
     */
    fun createCode(
        orderId: String,
        shopId: String,
        qrcodeType: Int,
        data: (NewCodeEntity) -> Unit = {}
    ) {
        apiService.createNewCode(qrcodeType, shopId, orderId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewCodeEntity>() {
                override fun onError(e: ApiException) =
                    showError(e)

                override fun onSuccess(t: NewCodeEntity) {
                    showContent()
                    data(t)
                }

                override fun finished(isFinish: Boolean) {}
            })
    }

    fun createCode(
        orderId: String,
        data: (NewCodeEntity) -> Unit = {},
    ) {

    }

}
