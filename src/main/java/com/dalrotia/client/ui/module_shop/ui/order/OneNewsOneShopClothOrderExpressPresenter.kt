/*
 * Requests a new code for an order from the API and passes the result to a caller-supplied
 * callback, reporting errors through the attached view.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopClothOrderExpressPresenter : BasePresenter<OneNewsOneShopOrderExpressView>() {

    /**
     * The API takes qrcodeType, shopId and orderId in that order. On success the view switches to
     * content before data runs. On error only showError runs, and data is never called.
     */
    fun createCode(orderId: String, shopId: String, qrcodeType: Int, data: (NewCodeEntity) -> Unit = {}) {
        apiService.createNewCode(qrcodeType, shopId, orderId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewCodeEntity>() {
                override fun onSuccess(entity: NewCodeEntity) {
                    showContent()
                    data(entity)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(finished: Boolean) {}
            })
    }

    fun createCode(orderId: String, data: (NewCodeEntity) -> Unit = {}) {
    }

}
