/*
 * Landscape login screen for the POS module that signs in either with a password or with an SMS
 * code, checking the phone number locally before handing work to the presenter. The presenter
 * reports back through the view callbacks. getCodeSuccess and getCodeError settle the code-request
 * guard, dismissLoad hides the loading popup, and loginSuccess leaves for the main POS screen. The
 * canGetCode flag and the 60-second timer together stop repeated code requests. loadData registers
 * the activity with the presenter before the version check, which may open a non-dismissable
 * update popup.
 */
package com.dalrotia.client.ui.module_pos

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RegexUtils
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.LandscapeBaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsPosLoginBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.compareVersion
import com.dalrotia.client.ui.login.OneNewsLoginView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.RSAUtil
import com.dalrotia.client.util.RongYunUtils
import org.greenrobot.eventbus.EventBus
import unnamed.PosShowUpdatePopup

/**
 * 登录界面布局
 */
class OneNewsPosLoginActivity : LandscapeBaseActivity<OneNewsPosLoginPresenter, ActivityOneNewsPosLoginBinding>(),
    OneNewsLoginView {
    /**
     * Selects the login branch: 1 means password, anything else means SMS code; the two tab click
     * handlers switch it between 1 and 2.
     */
    var loginType: Int = 1
    /**
     * Guard against overlapping code requests; cleared when a request starts and restored by an
     * invalid number, getCodeError or the countdown's onFinish.
     */
    private var canGetCode = true
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, e.g. 42500 ms gives 42 through integer division.
            binding.tvGetCode.text = "获取验证码(" + millisUntilFinished / 1000 + ")"
            // A null theme makes the safe call yield null, which is not 1, so the grey color is
            // still applied.
            if (AppInfoUtils.getAppTheme()?.getTopStyleType() != 1) {
                binding.tvGetCode.setTextColor(Color.parseColor("#c1c2c2"))
            }
        }

        override fun onFinish() {
            mCountDownFinished = true
            binding.tvGetCode.text = getString(R.string.get_sms_code)
            if (AppInfoUtils.getAppTheme()?.getTopStyleType() != 1) {
                binding.tvGetCode.setTextColor(Color.parseColor("#333333"))
            }
            canGetCode = true
        }
    }
    /**
     * Set in onFinish and cleared when a countdown starts, so onDestroy cancels a timer that is still running.
     */
    private var mCountDownFinished = false

    override fun initVariable() {

    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.pos_login_bg)
        binding.codeLoginLayout.clickNoRepeat {
            binding.codeLine.visibility = View.VISIBLE
            binding.codeLogin.setTextColor(Color.parseColor("#2680EB"))
            binding.psdLogin.setTextColor(Color.parseColor("#333333"))
            binding.psdLine.visibility = View.INVISIBLE
            binding.pwdLayout.visibility = View.GONE
            binding.codeLayout.visibility = View.VISIBLE
            loginType = 2
        }

        binding.psdLoginLayout.clickNoRepeat {
            binding.psdLine.visibility = View.VISIBLE
            binding.psdLogin.setTextColor(Color.parseColor("#2680EB"))
            binding.codeLogin.setTextColor(Color.parseColor("#333333"))
            binding.codeLine.visibility = View.INVISIBLE
            binding.pwdLayout.visibility = View.VISIBLE
            binding.codeLayout.visibility = View.GONE
            loginType = 1
        }


        // canGetCode is cleared before validation so a second tap cannot send another request
        // while this one is in flight.
        binding.tvGetCode.clickNoRepeat {
            if (canGetCode) {
                canGetCode = false
                if (!RegexUtils.isMobileSimple(binding.etMobile!!.text)) {
                    canGetCode = true
                    toastMessage(getString(R.string.invalid_phone_number))
                } else {
                    binding.etCode?.requestFocus()
                    mPresenter?.getCode(binding.etMobile!!.text.trim().toString())
                }
            }
        }

        binding.tvLogin.clickNoRepeat {
            //这里进行收起键盘
            val manager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard before validation so toast popups are not covered.
            manager.hideSoftInputFromWindow(
                binding.tvLogin!!.getWindowToken(),
                0
            )

            if (TextUtils.isEmpty(binding.etMobile.text)) {
                mPresenter?.showToastPopup("手机号不能为空")
                return@clickNoRepeat
            }

            if (!RegexUtils.isMobileSimple(binding.etMobile.text)) {
                mPresenter?.showToastPopup("手机号格式不正确")
                return@clickNoRepeat
            }


            // The password branch builds LoginParams with the plain mobile as name and
            // RSA-encrypted password and mobile. The code branch passes the raw mobile and code.
            when (loginType) {
                1 -> {
                    if (TextUtils.isEmpty(binding.etPwd.text)) {
                        mPresenter?.showToastPopup("密码不能为空")
                        return@clickNoRepeat
                    }

                    // The loading popup stays up until the presenter calls dismissLoad.
                    showPopupLoading()
                    mPresenter?.login(LoginParams().apply {
                        setName(binding.etMobile.text.toString())
                        setPassword(RSAUtil.encrypt(binding.etPwd.text.toString()))
                        setMobile(RSAUtil.encrypt(binding.etMobile.text.toString()))
                        setAppId("337")
                    })
                }
                else -> {
                    if (TextUtils.isEmpty(binding.etCode.text)) {
                        mPresenter?.showToastPopup("验证码不能为空")
                        return@clickNoRepeat
                    }

                    showPopupLoading()
                    mPresenter?.login(binding.etMobile.text.toString(), binding.etCode.text.toString())
                }
            }
        }

    }

    override fun tencentLoginSuccess(bindPhone: Boolean) {

    }

    override fun loadData() {
        // Must run before checkAppVersion so the presenter holds this activity when the callback
        // fires.
        mPresenter?.setActivity(this)
        mPresenter?.checkAppVersion {
            // No prompt is shown when the server version equals the installed version, when
            // updateType is "0", or when there is no download URL.
            if (AppUtils.getAppVersionName() == it.versionCode || it.updateType == "0" || TextUtils.isEmpty(it.downloadUrl)) {
                return@checkAppVersion
            }
            // A result of 0 or more means the installed version is not older, e.g. a server
            // version equal to or below it, so no popup is shown.
            val compare = compareVersion(AppUtils.getAppVersionName(), it.versionCode)
            if (compare >= 0) {
                return@checkAppVersion
            }
            // The boolean is true only for updateType "2". The empty-string fallback covers a null
            // URL, though empty URLs already returned above.
            mShowUpdatePopup = PosShowUpdatePopup(this, TextUtils.equals("2", it.updateType), it.downloadUrl ?: "")
            // Back press and outside taps cannot close the popup, so the user must act inside it.
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(mShowUpdatePopup)
                .show()
        }
    }

    /**
     * Assigned only when an update popup is shown.
     */
    private lateinit var mShowUpdatePopup: PosShowUpdatePopup

    /**
     * If no popup was created, the lateinit access throws and the catch absorbs it, so callers
     * need no check.
     */
    public fun stopDownLoad() {
        try {
            mShowUpdatePopup.stopDownLoad()
        } catch (e: Exception) {

        }
    }

    /**
     * The token request's callback is empty, so login continues without waiting for it.
     */
    override fun loginSuccess() {
        RongYunUtils.getRongYunToken {}

        EventBus.getDefault().post(LoginSuccessEvent())

        setResult(RESULT_OK)

        // The main screen is opened before finish so this activity leaves the back stack.
        ARouter.getInstance().build("/MODULE_POS/OneNewsPosMainActivity").navigation()
        finish()
    }

    override fun loginFailed(msg: String) {

    }

    /**
     * Clearing the flag first lets onDestroy know a timer is running.
     */
    override fun getCodeSuccess() {
        mCountDownFinished = false
        mCountDownTimer.start()
    }

    /**
     * Re-enables code requests at once, without a countdown.
     */
    override fun getCodeError() {
        canGetCode = true
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    override fun onDestroy() {
        if (!mCountDownFinished) {
            mCountDownTimer.cancel()
        }
        super.onDestroy()
    }

}
