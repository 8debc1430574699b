/*
 * Reads openId and type in initVariable, and the choice of binding rests on openId alone. Empty or
 * missing means the logged-in user's binding; otherwise thirdBinding is used, with type defaulting
 * to empty. The code button stays disabled while a code is asked for. On success both paths post
 * UserInfoUpdate, the social path also posts LoginSuccessEvent, and the screen closes.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityBindingPhoneNumberBinding
import com.dalrotia.client.ext.clickNoRepeat
import org.greenrobot.eventbus.EventBus

/**
 * Binds a phone by SMS code: the logged-in user's new number, or after a WeChat/QQ login
 * (intent extras openId and type) the number of that social account, which logs the user in.
 */
@Route(path = "/MODULE_MAIN/BindingPhoneNumberActivity")
class BindingPhoneNumberActivity : BaseActivity<BindingPhoneNumberPresenter, ActivityBindingPhoneNumberBinding>(),
    BindingPhoneNumberView {

    private var openId: String? = null
    private var type: String? = null

    override fun getPageTitle(): String = "绑定手机号"

    override fun initVariable() {
        openId = intent.getStringExtra("openId")
        type = intent.getStringExtra("type")
    }

    override fun initView() {
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = getPageTitle()
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.tvGetCode.clickNoRepeat {
            val mobile = binding.etMobile.text.toString()
            if (!RegexUtils.isMobileSimple(mobile)) {
                toastMessage("请输入正确的手机号")
                return@clickNoRepeat
            }
            // Disabled before the request so it can't be sent twice. Only getCodeError enables it
            // again, so after a sent code no second code can be asked for from this screen.
            binding.tvGetCode.isEnabled = false
            mPresenter?.getCode(mobile)
        }
        binding.tvBinding.clickNoRepeat {
            val mobile = binding.etMobile.text.toString()
            val code = binding.etCode.text.toString()
            // The number is checked only for its shape, and the code only for being non-empty.
            if (!RegexUtils.isMobileSimple(mobile) || code.isEmpty()) {
                toastMessage("请输入手机号和验证码")
                return@clickNoRepeat
            }
            // Copied into a local so the null-or-empty check smart-casts it to a non-null String
            // for thirdBinding.
            val social = openId
            if (social.isNullOrEmpty()) {
                mPresenter?.binding(mobile, code)
            } else {
                mPresenter?.thirdBinding(social, type ?: "", mobile, code)
            }
        }
    }

    override fun loadData() {}

    override fun getCodeSuccess() {
        binding.tvGetCode.text = "已发送"
    }

    override fun getCodeError() {
        binding.tvGetCode.isEnabled = true
    }

    override fun bindingSuccess() {
        toastMessage("绑定成功")
        EventBus.getDefault().post(UserInfoUpdate())
        if (!openId.isNullOrEmpty()) EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    }
}
