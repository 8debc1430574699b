package com.dalrotia.client.ui.module_shop.ui.user

import com.brineno.guanhuaiclient.entity.VirtualCoinRecord
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopUserRechargeRecordPresenter : BasePresenter<OneNewsOneShopUserRechargeRecordView>() {

    private var page = 0
    fun getUseRechargeLog(isLoadMore: Boolean = false) {
        if (isLoadMore == false) {
            page = 0
        }
        // A refresh requests page 1; each load-more requests the page after the last requested.
        // The counter is rolled back on error so the same page is requested again.
        apiService.getUseRechargeLog(++page).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object :
            ApiCallBack<ArrayList<VirtualCoinRecord>>() {

            override fun onError(e: ApiException) {
                page--
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }

            override fun onSuccess(data: ArrayList<VirtualCoinRecord>) {
                showContent()
                // Results reach the view through getUseCoinsLogSuccess, the method name the
                // payment record view also uses.
                mView?.getUseCoinsLogSuccess(isLoadMore, data)
            }

            override fun finished(isSuccess: Boolean) {
                mView?.dismissLoad()
            }
        })
    }
}
