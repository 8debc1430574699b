/*
 * Sends the real-name update request and routes its outcome. The response goes to the caller's
 * lambda and errors are shown as a toast. When the call ends, the loading indicator is closed
 * through the view's dismissLoad.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class RealNameAuthenticationPresenter : BasePresenter<RealNameAuthenticationView>() {

    fun updateUserInfo(realName: String, idCard: String, updateSuccess: (response: CodeLoginEntity) -> Unit) {
        // The body carries the given name and ID, plus the sname and user ID read from LoginUtils.
        val hashMap = hashMapOf<String, Any?>()
        hashMap["idCard"] = idCard
        hashMap["sname"] = LoginUtils.getUserSname()
        hashMap["userId"] = LoginUtils.getUserId()
        hashMap["realName"] = realName
        // The subscription is handed to addDisposable, and RxScheduler.sync() sets the threads for
        // the call and its callbacks.
        apiService.updateUserInfo(toMyRequestBody(hashMap))
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(
                object : ApiCallBack<CodeLoginEntity>() {
                    override fun onError(ex: ApiException) {
                        toast(ex)
                    }

                    override fun onSuccess(response: CodeLoginEntity) {
                        updateSuccess(response)
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad(isFinished)
                    }
                }
            )
    }

}
