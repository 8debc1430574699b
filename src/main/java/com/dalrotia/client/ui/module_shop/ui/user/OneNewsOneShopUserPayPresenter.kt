/*
 * Runs three network calls for a shop payment screen: scanning a payment code, paying directly,
 * and loading shop details. Each call builds its request, registers its subscription through
 * addDisposable, switches threads with RxScheduler.sync, and on success calls showContent before
 * passing the result to a caller-supplied lambda. Errors go to showError. The two payment calls
 * also show a toast on error and dismiss the view's loading indicator when they finish.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ScanPayResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopUserPayPresenter : BasePresenter<OneNewsOneShopUserPayView>() {

    /**
     * Sends all six arguments as one map to scanPayCode. The data callback defaults to a no-op, so
     * a caller that omits it sees only the view state changes.
     */
    fun scanCode(
        code: String,
        amount: String,
       coinId:String,
        shopId: String,
        type: String,
        password: String,
        data: (ScanPayResultEntity) -> Unit = {}
    ) {
        getApiService()
            .scanPayCode(
                ArrayMap<String, Any>().apply {
                    put("code", code)
                    put("amount", amount)
                    put("coinId",coinId);
                    put("shopId", shopId)
                    put("type", type)
                    put("password", password)
                }
            )
            .doOnSubscribe {
                // Registering in doOnSubscribe adds the disposable as soon as the request starts,
                // before any result arrives.
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ScanPayResultEntity>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                    // The same fixed network-error toast is shown whatever the exception holds.
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: ScanPayResultEntity) {
                    showContent()
                    data(result)
                }

                // The null-safe call skips dismissLoad when mView is null.
                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

            })

    }

    /**
     * Works like scanCode but sends only amount, shopId and password, to payNow.
     */
    fun payNow(amount: String, shopId: String, password: String, data: (ScanPayResultEntity) -> Unit = {}) {
        getApiService().payNow(ArrayMap<String, Any>().apply {
            put("amount", amount)
            put("shopId", shopId)
            put("password", password)
        }).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ScanPayResultEntity>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: ScanPayResultEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

            })
    }

    /**
     * Unlike the payment calls, this shows no toast on error and leaves finished empty, so no
     * loading indicator is dismissed here.
     */
    fun loadShopDetail(id: String, data: (OneShopDetailEntity) -> Unit = {}) {
        getApiService()
                .getShopDetail(id)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                    override fun onError(exception: ApiException) {
                        showError(exception)
                    }

                    override fun onSuccess(result: OneShopDetailEntity) {
                        showContent()
                        data(result)
                    }

                    override fun finished(isFinished: Boolean) {

                    }


                })
    }



}
