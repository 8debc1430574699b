/*
 * Fetches one shop's detail by id and passes the result to a callback supplied by the caller. The
 * subscription is registered with addDisposable as soon as it starts, and RxScheduler.sync() sets
 * its threading. On an error, showError is called. On success, showContent runs first and then the
 * callback, which by default does nothing.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopNavigationDetailPresenter :
    BasePresenter<OneNewsOneShopNavigationDetailView>() {
    fun loadShopDetail(id: String, data: (OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: OneShopDetailEntity) {
                    showContent()
                    data.invoke(entity)
                }

                // Left empty, so only showError and showContent change the view state.
                override fun finished(isFinished: Boolean) {

                }

            })
    }
}
