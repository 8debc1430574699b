/*
 * Fetches device records from the API and registers the subscription through addDisposable. Errors
 * are reported with showError, and a successful list is handed to the caller's lambda. The view is
 * asked to dismiss its loading UI from finished.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.DeviceInfoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class DeviceListPresenter : BasePresenter<DeviceListView>() {
    /**
     * success defaults to a no-op, so a caller that only needs the loading UI cleared can leave it
     * out.
     */
    fun getDeviceRecord(success: (devices: ArrayList<DeviceInfoEntity>) -> Unit = {}) {
        apiService.getDeviceRecord()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<DeviceInfoEntity>>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(devices: ArrayList<DeviceInfoEntity>) {
                    success.invoke(devices)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }
}
