/*
 * Runs apiService requests as RxJava chains for the QR code screen. Each subscription is
 * registered with addDisposable when it starts and is scheduled through RxScheduler.sync(). On
 * success it calls showContent and then hands the result to the caller's lambda. On an
 * ApiException it calls showError, and the lambda is not run. Every lambda defaults to doing
 * nothing.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import com.brineno.guanhuaiclient.entity.CardEntity
import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopOrderQrCodePresenter: BasePresenter<OneNewsOneShopOrderQrCodeView>() {

    fun createCode(orderId: String, data:(NewCodeEntity)->Unit={}){

    }

    fun createCode(orderId: String,shopId:String,code:Int, data:(NewCodeEntity)->Unit={}){
        // The service takes the code type first, then the shop, then the order, which differs from
        // this method's parameter order.
        apiService.createNewCode(code,shopId, orderId)
            .doOnSubscribe { disposable ->  addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewCodeEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: NewCodeEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }

    /**
     * Fetches the card list for an order, passing type through unchanged.
     */
    fun getOrderCard(orderId: String, type: Int, data:(ArrayList<CardEntity>)->Unit={}){
        apiService.getOrderCard(orderId,type)
            .doOnSubscribe { disposable ->  addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<CardEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<CardEntity>) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {

                }
            })

    }
}
