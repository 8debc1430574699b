/*
 * Sends a receipt-payment request through the presenter's apiService and routes the outcome. On
 * success it calls showContent and then hands the entity to the caller's data callback, which does
 * nothing by default. On failure it calls showError and shows a fixed toast. In either case,
 * finished tells the view to dismiss its loading state.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopReceiptMoneyPresenter : BasePresenter<OneNewsOneShopReceiptMoneyView>(){


    /**
     * 收款
     */
    fun scanCode(code: String, amount: String, coinId: String, shopId: String, type: String, password: String, data: ((entity: AddCartStateEntity) -> Unit) = {}) {
        // All six arguments go into the request map unchanged as strings, and the subscription is
        // passed to addDisposable when it starts.
        apiService.scanCode(ArrayMap<String, Any>().apply {
            put("code", code)
            put("amount", amount)
            put("coinId", coinId)
            put("shopId", shopId)
            put("type", type)
            put("password", password)
        })
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data(entity)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }
}
