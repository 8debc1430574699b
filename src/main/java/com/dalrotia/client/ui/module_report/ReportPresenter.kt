/*
 * Builds a report request from six strings, sends it through apiService.reportControl and hands
 * the returned ResultEntity to the view's feedback method. Only a successful response reaches the
 * view, because the error and finished callbacks do nothing.
 */
package com.dalrotia.client.ui.module_report

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ReportPresenter : BasePresenter<ReportView>() {

    fun feedBack(repType: String, repReason: String, repedContId: String, dataObjId: String, repContent: String, repUserId: String) {
        val map = ArrayMap<String, Any>()
        map["repType"] = repType
        map["repReason"] = repReason
        map["repedContId"] = repedContId
        map["dataObjId"] = dataObjId
        map["repContent"] = repContent
        map["repUserId"] = repUserId
        // The subscription is passed to addDisposable as soon as it is made, so the presenter
        // holds it while the request runs.
        apiService.reportControl(map).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ResultEntity>() {
            override fun onSuccess(data: ResultEntity) {
                mView?.feedback(data)
            }

            override fun finished(success: Boolean) {

            }

            override fun onError(e: ApiException?) {

            }

        })
    }
}
