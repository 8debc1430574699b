/*
 * Runs a phone-and-password login screen: it toggles password visibility, enables the login button
 * only for valid input, and hands the form to PasswordLoginPresenter. Two listeners keep the
 * button state with the same rule: a non-empty password, a mobile number accepted by
 * RegexUtils.isMobileSimple, and the agreement box checked. After a tap, the presenter answers
 * through loginFailed, loginSuccess, tencentLoginSuccess or dismissLoad. A successful login posts
 * LoginSuccessEvent and closes the screen. Screens started with request code 1 also close this
 * screen when they return RESULT_OK.
 */
package com.dalrotia.client.ui.login

import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityPwdLoginNewBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.RSAUtil

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PasswordLoginActivity : BaseActivity<PasswordLoginPresenter, ActivityPwdLoginNewBinding>(), PasswordLoginView {

    override fun initVariable() {}

    // 显示密码
    private var isShowPwd: Boolean = false

    /**
     * Holds the combineLatest subscription from initView. It is lateinit, so onDestroy checks
     * isInitialized before it disposes it.
     */
    private lateinit var mDisposable: Disposable

    override fun initView() {
        binding.passwordToggle.clickNoRepeat {
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                binding.passwordToggle.setImageResource(R.drawable.login_show_pwd)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Puts the cursor at the end of the password after the transformation method
                // changes, in both branches.
                binding.etPassword.setSelection(binding.etPassword.text.length)
            } else {
                binding.passwordToggle.setImageResource(R.drawable.login_hidden)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.etPassword.setSelection(binding.etPassword.text.length)
            }
        }

        // Started for a result with request code 1, so a RESULT_OK return closes this screen
        // through onActivityResult.
        binding.tvForgetPwd.clickNoRepeat {
            // 跳转到修改密码界面
            ARouter.getInstance().build("/MODULE_LOGIN/OldForgetPasswordActivity").navigation(this, 1)
        }

        binding.tvSmsCodeLogin.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation(this, 1)
            // This screen finishes right after starting the code login screen, instead of waiting
            // for its result.
            finish()
        }
        // 监测密码输入框输入情况
        val passwordChanges: Observable<CharSequence> = RxTextView.textChanges(binding.etPassword)
        val mobileChanges: Observable<CharSequence> = RxTextView.textChanges(binding.etMobile)
        // combineLatest emits only after both fields have emitted, and each emission reuses the
        // latest text of the other field. The checkbox is read inside the function but is not a
        // source, so ticking it alone never triggers this. Example: password "abc", mobile
        // "13800000000", box unchecked gives false, so the button gets the disabled background and
        // is not clickable.
        mDisposable = Observable.combineLatest(passwordChanges, mobileChanges,
                BiFunction<CharSequence, CharSequence, Boolean> { password, mobile -> !TextUtils.isEmpty(password) && RegexUtils.isMobileSimple(mobile) && binding.cbAgree.isChecked })
                .subscribe { canLogin ->
                    binding.tvLogin.isClickable = canLogin
                    binding.tvLogin.background = if (canLogin) ContextCompat.getDrawable(this, R.drawable.bg_login_click) else ContextCompat.getDrawable(this, R.drawable.bg_login_disable)
                }

        // Applies the same rule when only the checkbox changes, reading the current text of both
        // fields because the stream above does not react to the box.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            val canLogin = !TextUtils.isEmpty(binding.etPassword.text) && RegexUtils.isMobileSimple(binding.etMobile.text) && isChecked
            binding.tvLogin.isClickable = canLogin
            binding.tvLogin.background = if (canLogin) ContextCompat.getDrawable(this, R.drawable.bg_login_click) else ContextCompat.getDrawable(this, R.drawable.bg_login_disable)
        }

        // 登录
        binding.tvLogin.clickNoRepeat {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager// 隐藏软键盘
            imm.hideSoftInputFromWindow(binding.tvLogin.windowToken, 0)
            // Checked again at tap time, and before the loading popup opens, so an unticked box
            // stops here with a toast.
            if (!binding.cbAgree.isChecked) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
                return@clickNoRepeat
            }

            showPopupLoading()
            // The plain mobile text goes to the presenter as phone and as name. Password and
            // mobile are RSA-encrypted through RSAUtil. The loading shown just before is closed by
            // dismissLoad once the request finishes.
            mPresenter?.login(this, binding.etMobile.text.toString(), LoginParams().apply {
                name = binding.etMobile.text.toString()
                password = RSAUtil.encrypt(binding.etPassword.text.toString())
                mobile = RSAUtil.encrypt(binding.etMobile.text.toString())
                appId = "337"
            })
        }

        binding.tvPrivacyPolicy.clickNoRepeat {
            // Opens a shared web page route, passing the title, page link and needShare flag as
            // string extras.
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "隐私政策")
                    .withString("linkUrl", "https://media.example/h5/privacyPolicy/index.html?id=337")
                    .withString("needShare", "false")
                    .navigation()
        }

        binding.tvUserRegisterContract.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "用户协议")
                    .withString("linkUrl", "https://media.example/h5/contShare/?id=337")
                    .withString("needShare", "false")
                    .navigation()
        }
    }

    @Subscribe
    open fun onMessage(event: TencentLoginEvent) {
        if (event.success) {
        }
    }

    /**
     * Request code 1 is used by the forgot-password and code-login routes, so an OK result from
     * either closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**回调数据**/
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish()
        }
    }


    override fun loadData() {
    }

    override fun onDestroy() {
        // Disposes only if the subscription was created and is still live, before the base class
        // tears down.
        if (::mDisposable.isInitialized && !mDisposable.isDisposed) {
            mDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun loginFailed(msg: String) {
        // Goes through runOnUiThread so the toast runs on the main thread, whichever thread calls
        // this.
        runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun loginSuccess() {
        // Other subscribers to LoginSuccessEvent get the same signal before this screen finishes.
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    }

    /**
     * Closes on any LoginSuccessEvent delivered on the main thread, such as one posted by
     * tencentLoginSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessage(event: LoginSuccessEvent) {
        finish()
    }

    override fun tencentLoginSuccess(bindPhone: Boolean) {
        // When bindPhone is true, the phone binding screen opens and no success event is posted,
        // so this screen stays open.
        if (!bindPhone) {
            EventBus.getDefault().post(LoginSuccessEvent())
        } else {
            ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity").navigation()
        }
    }

    override fun getCodeSuccess() {

    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

}
