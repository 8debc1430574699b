/*
 * A centered popup that finishes a two-factor login for a known phone number, asking for either an
 * SMS code or a password depending on `code`. onCreate fills in the phone, shows one set of inputs
 * and wires the click handlers. tv_get_code requests an SMS and starts a 60-second countdown that
 * blocks further sends. tv_login sends the matching login request, keeps a loading popup open
 * until it finishes, and on a zero result code saves the user, notifies the listener and
 * dismisses. Each request's disposable is collected by addDisposable, and onDismiss disposes them,
 * resets the countdown and hides the loading popup.
 */
package com.dalrotia.client.ui.popup

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.RealCodeLoginEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.listener.LoginPopupListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RSAUtil
import com.dalrotia.client.util.RongYunUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.popup_login.view.*

class LoginPopup(context: Context, val phone: String, val mFactorToken: String, val code: Int, val listener: LoginPopupListener) : CenterPopupView(context) {
    // Flipped by password_toggle; true means the password field shows plain text.
    private var isShowPwd = false

    // Assigned in init, so it is always set before onCreate or onDismiss touch it.
    internal lateinit var mCountDownTimer: CountDownTimer

    internal var mCountDownFinished: Boolean = false
    var canGetCode = true

    // Created on first access; back press and outside taps cannot close it, so only dismissLoad
    // does. Because onDismiss calls dismissLoad, it is created there even if no request ever ran.
    val asLoading: LoadingPopupView by lazy {
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading()
    }

    init {
        // Runs 60000 ms and ticks every 1000 ms; the label uses integer seconds, so 42500 ms left
        // shows "(42)".
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_get_code.text = "获取验证码(" + millisUntilFinished / 1000 + ")"
                // The grey countdown color is applied only when there is no theme or its
                // topStyleType is not 1; with style 1 the existing color is kept.
                if (AppInfoUtils.appTheme == null || AppInfoUtils.appTheme?.topStyleType != 1) {
                    tv_get_code.setTextColor(Color.parseColor("#c1c2c2"))
                }
            }

            // Also called directly from onDismiss to restore the label and re-enable sending.
            override fun onFinish() {
                mCountDownFinished = true
                tv_get_code.text = context.getString(R.string.get_sms_code)
                if (AppInfoUtils.appTheme == null || AppInfoUtils.appTheme?.topStyleType != 1) {
                    tv_get_code.setTextColor(Color.parseColor("#333333"))
                }
                canGetCode = true
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_login
    }

    override fun onCreate() {
        super.onCreate()
        et_mobile.text = phone
        // 1002 selects SMS-code mode; any other value selects password mode. INVISIBLE hides the
        // unused inputs but keeps their layout space.
        if (code == 1002) {
            name.text = "您已开启双因子认证登录\n请输入验证码"
            ll_code.visibility = View.INVISIBLE
            et_code.visibility = View.VISIBLE
            tv_get_code.visibility = View.VISIBLE
            tv_forget_pwd.visibility = View.INVISIBLE
        } else {
            name.text = "您已开启双因子认证登录\n请输入密码"
            ll_code.visibility = View.VISIBLE
            et_code.visibility = View.INVISIBLE
            tv_get_code.visibility = View.INVISIBLE
            tv_forget_pwd.visibility = View.VISIBLE
        }
        iv_back.clickNoRepeat {
            dismiss()
        }
        password_toggle.clickNoRepeat {
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                // 显示密码
                password_toggle.setImageResource(R.drawable.login_show_pwd)
                //明文显示
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Keeps the cursor at the end of the text after the transformation method is
                // swapped.
                et_password.setSelection(et_password.text.length)
            } else {
                // 隐藏密码
                password_toggle.setImageResource(R.drawable.login_hidden)
                //密文显示
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                et_password.setSelection(et_password.text.length)
            }
        }
        tv_forget_pwd.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_LOGIN/ForgetPasswordActivity").navigation()
        }

        // canGetCode is cleared before the request and set back to true in the timer's
        // onFinish or when the send request fails, so a second tap does nothing until a
        // successful send has run the full 60-second countdown.
        tv_get_code.clickNoRepeat {
            if (canGetCode) {
                canGetCode = false
                // The phone is RSA-encrypted before it goes into the SMS request.
                val encodePhone = RSAUtil.encrypt(phone)
                RongYunUtils.getApiService().sendSmsCode(SmsParam(encodePhone))
                        .doOnSubscribe { disposable -> addDisposable(disposable) }
                        .compose(RxScheduler.sync())
                        .subscribe(object : ApiCallBack<Any>() {
                            // Left empty because canGetCode is restored only in onSuccess or
                            // onError.
                            override fun finished(isFinished: Boolean) {

                            }

                            override fun onSuccess(result: Any) {
                                // The countdown starts only after the server accepts the send;
                                // canGetCode stays false until the timer's onFinish.
                                mCountDownTimer.start()
                            }

                            override fun onError(e: ApiException?) {
                                canGetCode = true
                            }

                        })
            }

        }
        tv_login.clickNoRepeat {
            // Code mode sends the typed code, the factor token and the phone unencrypted, unlike
            // the password branch.
            if (code == 1002) {
                if (et_code.text.toString().isEmpty()) {
                    ToastUtils.showShort("验证码不能为空")
                    return@clickNoRepeat
                }
                // Shown only after validation passes, so an empty-input toast never leaves the
                // loading popup open; finished closes it.
                showPopupLoading()
                RongYunUtils.getApiService().regAccountByMobile(LoginParam(
                        captchaInput = et_code.text.toString(),
                        factorToken = mFactorToken,
                        mobile = phone
                ))
                        .doOnSubscribe { disposable -> addDisposable(disposable) }
                        .compose(RxScheduler.sync())
                        .subscribe(object : ApiObserver<RealCodeLoginEntity>() {
                            override fun finished(isFinished: Boolean) {
                                dismissLoad()
                            }

                            override fun onSuccess(result: RealCodeLoginEntity) {
                                if (result.code == 0) {
                                    // The expiry is copied onto the user object before saving, so
                                    // the stored user carries it.
                                    result.data.user.tokenExpired = result.data.token_expire
                                    LoginUtils.saveUserInfo(result.data.user)
                                    listener.onLoginSuccess()
                                    dismiss()
                                } else {
                                    // On a nonzero code the popup stays open and shows the server
                                    // message so the user can retry.
                                    ToastUtils.showShort(result.msg)
                                }
                            }

                            // Nothing extra happens here; the loading popup is closed in finished.
                            override fun onError(e: ApiException?) {
                            }

                        })
            } else {
                // Password mode: the password and the mobile are RSA-encrypted, while name carries
                // the phone as typed.
                if (et_password.text.toString().isEmpty()) {
                    ToastUtils.showShort("密码不能为空")
                    return@clickNoRepeat
                }
                showPopupLoading()
                RongYunUtils.getApiService().login(LoginParams().apply {
                    name = phone
                    factorToken = mFactorToken
                    password = RSAUtil.encrypt(et_password.text.toString())
                    mobile = RSAUtil.encrypt(phone)
                    // The appId string is sent exactly as written.
                    appId = "337"
                })
                        .doOnSubscribe { disposable -> addDisposable(disposable) }
                        .compose(RxScheduler.sync())
                        .subscribe(object : ApiObserver<CodeLoginEntity>() {
                            override fun finished(isFinished: Boolean) {
                                dismissLoad()
                            }

                            override fun onSuccess(result: CodeLoginEntity) {
                                if (result.code == 0) {
                                    // This response holds user and token_expire at the top level,
                                    // not under data as in the code branch.
                                    result.user.tokenExpired = result.token_expire
                                    LoginUtils.saveUserInfo(result.user)
                                    listener.onLoginSuccess()
                                    dismiss()
                                } else {
                                    ToastUtils.showShort(result.getMsg())
                                }
                            }

                            override fun onError(e: ApiException?) {
                            }

                        })
            }

        }
    }

    private var mCompositeDisposable: CompositeDisposable? = null

    // Creates a fresh container when none exists or the previous one was disposed by onDismiss, so
    // requests after a dismiss are still tracked. A missing network only shows a toast; the
    // disposable is still added and the request goes ahead.
    protected fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed()) {
            mCompositeDisposable = CompositeDisposable()
        }
        //这里加一个判断网络的方法，可以tonast的吐丝，也可以加其他操作
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
        }
        mCompositeDisposable!!.add(disposable)
    }

    // Disposing first stops pending callbacks from acting on the dismissed popup. Calling onFinish
    // after cancel resets the label and canGetCode, which cancel alone would not do.
    override fun onDismiss() {
        super.onDismiss()
        mCompositeDisposable?.dispose()
        mCountDownTimer.cancel()
        mCountDownTimer.onFinish()
        dismissLoad()
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    internal fun dismissLoad() {
        asLoading.dismiss()
    }
}
