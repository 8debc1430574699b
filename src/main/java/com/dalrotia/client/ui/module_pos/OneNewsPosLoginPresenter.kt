package com.dalrotia.client.ui.module_pos

import android.app.Activity
import com.brineno.guanhuaiclient.entity.AppVersion
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.RealCodeLoginEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.login.OneNewsLoginView
import com.dalrotia.client.ui.popup.LandscapeToastPopup
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RSAUtil

/**
 * 登录
 */
class OneNewsPosLoginPresenter : BasePresenter<OneNewsLoginView>() {

    /**
     * Host for the error popups; setActivity must run before showToastPopup is called, or the !!
     * there throws a NullPointerException.
     */
    private var mActivity: Activity? = null
    fun setActivity(activity: Activity) {
        mActivity = activity
    }

    /**
     * 账号登录
     */
    fun login(entity: LoginParams) {
        // The subscription is passed to addDisposable as soon as it starts, so the presenter holds
        // it alongside its other requests.
        apiService.login(entity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiObserver<CodeLoginEntity>() {
                override fun onSuccess(data: CodeLoginEntity) {
                    // A code of 0 means the login passed; any other code shows the server's
                    // message in a blocking popup and saves nothing.
                    if (data.code == 0) {
                        showContent()
                        // The expiry from the response is copied onto the user before saving, so
                        // the stored user carries its own token expiry.
                        data.user.tokenExpired = data.token_expire
                        LoginUtils.saveUserInfo(data.user)
                        mView?.loginSuccess()
                    } else {
                        showToastPopup(data.getMsg())
                    }
                }

                override fun onError(ex: ApiException?) {
                }

                override fun finished(isFinished: Boolean) {
                    // The loading indicator is dismissed here whatever the response code was;
                    // mView is nullable, so nothing happens when no view is attached.
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * 登录
     */
    fun login(mobile: String, code: String) {
        // Here the user and token_expire come wrapped one level deeper, under data, unlike the
        // account login's CodeLoginEntity.
        apiService.regAccountByMobile(LoginParam(mobile = mobile, verifyCode = code))
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiObserver<RealCodeLoginEntity>() {
                override fun onSuccess(data: RealCodeLoginEntity) {
                    // Unlike the account login, showContent runs before the code is checked, so it
                    // also runs when the code is not 0.
                    showContent()
                    if (data.code == 0) {
                        data.data.user.tokenExpired = data.data.token_expire
                        LoginUtils.saveUserInfo(data.data.user)
                        mView?.loginSuccess()
                    } else {
                        // A null message becomes an empty string, so the popup still opens, just
                        // without text.
                        showToastPopup(data.msg ?: "")
                    }
                }

                override fun onError(ex: ApiException?) {
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * 获取验证码
     */
    fun getCode(mobile: String) {
        // The mobile number is encrypted with RSAUtil before it is sent; the success payload is
        // ignored and only the outcome is passed on to the view.
        apiService.sendSmsCode(SmsParam(RSAUtil.encrypt(mobile)))
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getCodeSuccess()
                }

                override fun onError(ex: ApiException?) {
                    mView?.getCodeError()
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * 错误提示的popup
     */
    fun showToastPopup(message: String) {
        // The popup can't be closed by touching outside it or by pressing back.
        XPopup
            .Builder(mActivity!!)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(LandscapeToastPopup(mActivity!!, message))
            .show()
    }

    /**
     *检查app版本
     */
    fun checkAppVersion(checkSuccess: (data: AppVersion) -> Unit) {
        // A returned version is handed to the caller's checkSuccess; on an error, checkSuccess is
        // not called and the exception goes to toast instead.
        apiService.checkPosAppVersion()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AppVersion>() {
                override fun onSuccess(data: AppVersion) {
                    checkSuccess(data)
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
