/*
 * Asks the API for a new code for an order and a shop, and passes the returned NewCodeEntity to
 * the data callback. The subscription is registered through addDisposable. On error the view shows
 * the error and the callback is never called. On success, content is shown before the callback
 * runs.
 */
package com.dalrotia.client.ui.module_shop.ui.coupon

import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderQrCodeView

class OneNewsOneShopCouponQrCodePresenter : BasePresenter<OneNewsOneShopOrderQrCodeView>() {

    fun createCode(orderId: String, data: (NewCodeEntity) -> Unit = {}) {
    }

    fun createCode(
        orderId: String,
        shopId: String,
        qrcodeType: Int,

        data: (NewCodeEntity) -> Unit = {}
    ) {
        // createNewCode takes qrcodeType, shopId and orderId, which is not the order of this
        // method's parameters.
        apiService.createNewCode(qrcodeType, shopId, orderId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewCodeEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(t: NewCodeEntity) {
                    showContent()
                    data(t)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
