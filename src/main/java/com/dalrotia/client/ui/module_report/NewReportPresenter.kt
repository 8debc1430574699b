package com.dalrotia.client.ui.module_report

import com.brineno.guanhuaiclient.entity.ReportInfoEntity
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class NewReportPresenter : BasePresenter<NewReportView?>() {
    /**
     * onResult receives the raw ResultEntity only on success, and the caller checks its code. On
     * error, onResult is never called. The subscription is registered through addDisposable so it is
     * tied to this presenter.
     */
    fun feedBack(param: ReportInfoEntity, onResult: (ResultEntity) -> Unit = {}) {
        apiService.newReportControl(param)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ResultEntity>() {
                override fun onSuccess(result: ResultEntity) {
                    onResult(result)
                }

                override fun onError(e: ApiException) {}
                override fun finished(isFinished: Boolean) {}
            })
    }
}
