/*
 * One request for the user's coin balances: it is added to the disposables and scheduled by
 * RxScheduler.sync(). Success shows the content and passes the list on, and failure shows the
 * error and a fixed toast.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import com.brineno.guanhuaiclient.entity.VirtualCoinEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopUserCenterPresenter : BasePresenter<OneNewsOneShopUserCenterView>() {

    /**
     * The user's coin balances, one entry per coin type; the data callback runs only on success.
     */
    fun getVirtual(data: (ArrayList<VirtualCoinEntity>) -> Unit = {}) {
        apiService.getVirtual().doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object :
            ApiCallBack<ArrayList<VirtualCoinEntity>>() {

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }

            override fun onSuccess(result: ArrayList<VirtualCoinEntity>) {
                showContent()
                data(result)
            }

            // dismissLoad sits in finished, outside the success and error branches.
            override fun finished(isSuccess: Boolean) {
                mView?.dismissLoad()
            }
        })
    }
}
