package com.dalrotia.client.ui.modules_news.fragment

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.BankInfoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.IView

class OneNewsU16Presenter : BasePresenter<IView>() {

    fun initBank(merNo:String?,dataSuccess:(BankInfoEntity)->Unit={}) {
        mView?.showLoading()
        // A null merNo is still stored under the "merNo" key as a null value; the key is not left
        // out.
        val map: ArrayMap<String, String?> = ArrayMap<String, String?>()
        map["merNo"] =merNo
        // Registered with this presenter's own disposables, which its screen's close disposes
        apiService.hsBankInit(map as ArrayMap<String, Any>).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<BankInfoEntity>() {
                // Only a successful response reaches dataSuccess; a failure ends the view's loading
                // and its message is shown.
                override fun onSuccess(entity: BankInfoEntity) {
                    dataSuccess(entity)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                    toast(e)
                }
                override fun finished(isFinished: Boolean) {}
            })
    }

}
