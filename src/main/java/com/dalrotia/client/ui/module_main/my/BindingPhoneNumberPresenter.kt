/*
 * Sends the phone-binding requests and reports their results to BindingPhoneNumberView. Every
 * request follows the same chain: build the body, register the subscription with addDisposable,
 * apply RxScheduler.sync, and handle success or an ApiException in an anonymous observer. binding
 * and thirdBinding take the verification code that the user received after getCode. binding
 * changes the mobile of the stored user, while thirdBinding ties a social-login openId to a mobile
 * and saves the user the server returns.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.SocialLoginEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RSAUtil

class BindingPhoneNumberPresenter : BasePresenter<BindingPhoneNumberView>() {

    /**
     * 获取验证码
     */
    fun getCode(mobile: String) {
        // The mobile is RSA-encrypted before it is put into SmsParam, so this request carries only
        // the encrypted form.
        val encryptedMobile = RSAUtil.encrypt(mobile)


        apiService.sendChangePhoneNumberCode(SmsParam(encryptedMobile))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getCodeSuccess()
                }

                // Only this request also calls the view on failure; binding and thirdBinding just
                // show a toast.
                override fun onError(e: ApiException) {
                    toast(e)
                    mView?.getCodeError()
                }

                override fun finished(isFinished: Boolean) {

                }
            })

    }

    fun binding(mobile: String, code: String) {

        // The body holds the currently stored mobile as bindMobile and the userId, both read from
        // LoginUtils at call time, next to the new mobile and the code.
        val bind = mapOf(
            "bindMobile" to LoginUtils.getMobile(),
            "userId" to LoginUtils.getUserId(),
            "mobile" to mobile,
            "verifyCode" to code
        )

        val body = toMyRequestBody(bind)


        apiService.bindingPhoneNumber(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiObserver<String>() {
                override fun onSuccess(data: String) {
                    // The stored mobile changes only after the server accepts the request, so a
                    // failed call leaves LoginUtils as it was.
                    LoginUtils.updateMobile(mobile)

                    mView?.bindingSuccess()
                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }


    fun thirdBinding(openId: String, type: String, mobile: String, code: String) {
        var typeText = ""
        // Maps the login type code to the field name that carries openId. For example, type "4"
        // sends the openId under qqOpenId. Any type outside "3" to "8" leaves typeText at its
        // initial value.
        when (type) {
            "3" ->//微信
                typeText = "wxOpenId"
            "4" ->//qq
                typeText = "qqOpenId"
            "5" ->//微博
                typeText = "wbOpenId"
            "6" ->//苹果
                typeText = "appleOpenId"
            "7" ->//支付宝
                typeText = "zfbOpenId"
            "8" ->//抖音
                typeText = "dyOpenId"
        }


        val bind = mapOf(
            typeText to openId,
            "mobile" to mobile,
            "verifyCode" to code
        )

        val body = toMyRequestBody(bind)

        apiService.thirdBindingPhoneNumber(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiObserver<SocialLoginEntity>() {
                override fun onSuccess(entity: SocialLoginEntity) {
                    // Success requires code 0 and returned data whose user has a non-empty mobile.
                    // Otherwise the server's msg is shown and bindingSuccess is not called, even
                    // though the request itself completed.
                    if (entity.code == 0) {
                        if (entity.data == null || entity.data?.user?.mobile.isNullOrEmpty()) {
                            toastMsg(entity.msg)
                        } else {
                            LoginUtils.updateMobile(mobile)

                            entity.data?.let {
                                // token_expire is copied onto the user before saving, so the
                                // stored user carries the token's expiry along with its profile.
                                it.user.tokenExpired = it.token_expire
                                LoginUtils.saveUserInfo(it.user)
                            }
                            mView?.bindingSuccess()
                        }
                    } else {
                        toastMsg(entity.msg)
                    }
                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }


}
