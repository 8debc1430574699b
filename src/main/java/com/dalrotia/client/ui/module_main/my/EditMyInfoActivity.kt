/*
 * Fills the form from the user data stored in LoginUtils, and loadData also asks the presenter for
 * the user info. Saving the nickname and setting an avatar both call updateUserInfo with a one-key
 * map. Their success blocks write the new value back to LoginUtils. The phone text is refreshed on
 * every UserInfoUpdate, which the binding screen posts on success.
 */
package com.dalrotia.client.ui.module_main.my

import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityEditMyInfoBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user's own data: avatar, nickname and bound phone. The nickname is sent for review; the
 * phone row opens the phone binding.
 */
@Route(path = "/MODULE_MAIN/EditMyInfoActivity")
class EditMyInfoActivity : BaseActivity<EditMyInfoPresenter, ActivityEditMyInfoBinding>(), EditMyInfoView {

    override fun getPageTitle(): String = "编辑资料"

    /**
     * Needed for onMessage to receive UserInfoUpdate.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun initVariable() {}

    override fun initView() {
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = getPageTitle()
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.ivBack.setOnClickListener { finish() }
        showUser()
        binding.tvMobile.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/BindingPhoneNumberActivity").navigation()
        }
        binding.tvSave.clickNoRepeat {
            // Trimmed, so a name of only spaces counts as empty.
            val name = binding.etName.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                toastMessage("昵称不能为空")
                return@clickNoRepeat
            }
            showLoading()
            mPresenter?.updateUserInfo(ArrayMap<String, Any>().apply { put("sname", name) }) {
                LoginUtils.updateUserName(name)
                EventBus.getDefault().post(UserInfoUpdate())
                finish()
            }
        }
    }

    override fun loadData() {
        mPresenter?.getUserInfo()
    }

    private fun showUser() {
        GlideEngine.getInstance().loadUserIconPhoto(this, LoginUtils.getUserAvatar(), binding.ivAvatar)
        binding.etName.setText(LoginUtils.getUserSname())
        // A null stored number shows as not bound.
        binding.tvMobile.text = "手机号：" + (LoginUtils.getMobile() ?: "未绑定")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: UserInfoUpdate) {
        binding.tvMobile.text = "手机号：" + (LoginUtils.getMobile() ?: "未绑定")
    }

    override fun dismissLoad(isFinished: Boolean) {
        dismissLoad()
    }

    override fun obsUploadFile(url: String) {
        // The upload answers on its own thread, so the update request starts on the UI thread. On
        // success showUser redraws the whole form, which also resets the name field to the stored
        // nickname.
        runOnUiThread {
            mPresenter?.updateUserInfo(ArrayMap<String, Any>().apply { put("uploadFile", url) }) {
                LoginUtils.updateAvatar(url)
                showUser()
            }
        }
    }
}
