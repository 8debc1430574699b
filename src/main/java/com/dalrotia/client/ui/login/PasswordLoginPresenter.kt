/*
 * Sends a password login request and acts on the server's answer. login subscribes to
 * apiService.login, passes the subscription to addDisposable, and on response code 0 does one of
 * two things: for factor codes 1001 and 1002 it opens a LoginPopup whose listener finishes the
 * login, and for any other factor code it saves the user and reports success at once. A non-zero
 * code reports the server message through loginFailed. login's finished always calls dismissLoad,
 * which closes the activity's loading popup. socialLogin follows the same subscription pattern but
 * saves the returned UserEntity directly.
 */
package com.dalrotia.client.ui.login

import android.content.Context

import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.UserEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.ui.popup.LoginPopup
import com.dalrotia.client.util.LoginUtils

class PasswordLoginPresenter : BasePresenter<PasswordLoginView>() {

    /**
     * phone is the plain mobile number, used only for the popup. entity carries the RSA-encrypted
     * password and mobile built by the activity.
     */
    fun login(context: Context, phone: String, entity: LoginParams) {
        apiService.login(entity)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiObserver<CodeLoginEntity>() {

                    override fun onSuccess(result: CodeLoginEntity) {
                        if (result.code == 0) {
                            when (result.factorCode) {
                                // Both factor codes build the same blocking popup, which
                                // touch-outside or back cannot dismiss. It gets the factor token,
                                // or "" when the token is null. Only its listener completes the
                                // login, storing the encrypted password through
                                // LoginUtils.updatePwd before reporting success.
                                1001 -> {
                                    XPopup.Builder(context)
                                            .dismissOnTouchOutside(false)
                                            .dismissOnBackPressed(false)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(LoginPopup(context, phone, result.factorToken
                                                    ?: "", result.factorCode,
                                                    listener = {
                                                        LoginUtils.updatePwd(entity.password)
                                                        mView?.loginSuccess()
                                                    }))
                                            .show()
                                }
                                1002 -> {
                                    XPopup.Builder(context)
                                            .dismissOnTouchOutside(false)
                                            .dismissOnBackPressed(false)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(LoginPopup(context, phone, result.factorToken
                                                    ?: "", result.factorCode,
                                                    listener = {
                                                        LoginUtils.updatePwd(entity.password)
                                                        mView?.loginSuccess()
                                                    }))
                                            .show()
                                }
                                else -> {
                                    showContent()
                                    // Copies the response's token_expire onto the user so
                                    // LoginUtils.saveUserInfo stores it.
                                    result.user.tokenExpired = result.token_expire
                                    result.user.pwd = entity.password // as the login sent it, for log-off
                                    LoginUtils.saveUserInfo(result.user)
                                    mView?.loginSuccess()
                                }
                            }
                        } else {
                            // An empty message reports nothing, but finished still closes the
                            // loading popup.
                            result.getMsg().takeIf { it.isNotEmpty() }?.let { mView?.loginFailed(it) }
                        }
                    }

                    override fun onError(e: ApiException) {
                        // Server or network errors are shown through the base class toast, not
                        // through loginFailed.
                        toast(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }

    fun socialLogin(entity: LoginParams) {
        apiService.socialLogin(entity)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiObserver<UserEntity>() {
                    // This finished does nothing, so socialLogin never calls dismissLoad.
                    override fun finished(isSuccess: Boolean) {

                    }

                    override fun onSuccess(result: UserEntity) {
                        // Saves the returned user as is and reports success, with no factor-code
                        // check.
                        showContent()
                        LoginUtils.saveUserInfo(result)
                        mView?.loginSuccess()
                    }

                    override fun onError(e: ApiException) {
                        toast(e)
                    }
                })
    }

    fun exchangeOpenId(code: String) {
    }
}
