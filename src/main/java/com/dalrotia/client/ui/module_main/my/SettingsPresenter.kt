/*
 * Presenter for the settings screen: logout, logoff, app version check and updateFactor. The three
 * Rx calls share one pattern. Each call registers its subscription through addDisposable when it
 * is subscribed and applies RxScheduler.sync(). An ApiException is shown with toast, and a
 * successful result goes to the caller's lambda. logoff uses OkHttpNet with LogoffCallback instead
 * of apiService.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.AppVersion
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.UpdateFactorEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus

class SettingsPresenter : BasePresenter<SettingsView>() {


    /**
     * On success, stored user info is cleared before LogoutEvent is posted and before success
     * runs, so anything reacting to either already finds the user info cleared.
     */
    fun logout(success: () -> Unit) {
        apiService.logOut()
            .doOnSubscribe {
                // Registering the subscription with the presenter lets it be disposed together
                // with the presenter's other requests.
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                // Nothing runs on completion; all handling is in onError and onSuccess.
                override fun finished(p0: Boolean) {

                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: Any) {
                    LoginUtils.clearUserInfo()
                    EventBus.getDefault().post(LogoutEvent())
                    success.invoke()
                }

            })
    }

    /**
     * No Rx stream here, so no disposable is registered; the outcome is handled by LogoffCallback,
     * which is handed success.
     */
    fun logoff(
        userId: String,
        password: String,
        success: () -> Unit
    ) {
        OkHttpNet.getInstance().logoff(
            userId, password,LogoffCallback(success)
        )
    }

    /**
     * On error the user only sees a toast and checkSuccess is never called.
     */
    fun checkAppVersion(checkSuccess: (AppVersion) -> Unit) {
        apiService.checkAppVersion()
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AppVersion>() {

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: AppVersion) {
                    checkSuccess(data)
                }

                override fun finished(isFinished: Boolean) {

                }

            })
    }

    /**
     * Same flow as checkAppVersion: an error shows a toast, and success passes the entity on
     * unchanged.
     */
    fun updateFactor(success: (UpdateFactorEntity) -> Unit) {
        apiService.updateFactor()
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<UpdateFactorEntity>() {
                override fun finished(p0: Boolean) {

                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: UpdateFactorEntity) {
                    success.invoke(data)
                }

            })
    }
}
