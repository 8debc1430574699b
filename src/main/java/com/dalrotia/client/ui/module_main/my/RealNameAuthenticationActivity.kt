/*
 * A screen for entering a real name and an ID number and submitting them through the presenter's
 * updateUserInfo. When both values arrive in the launching intent, the form is prefilled, the
 * agreement checkbox is ticked and hidden, and the button reads as a modify action. The confirm
 * button's clickability and background come from the two fields and the checkbox, through an Rx
 * stream and a checkbox listener. On result code 0 the values are stored locally, a success event
 * is posted and the screen closes; onDestroy disposes the stream.
 */
package com.dalrotia.client.ui.module_main.my

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.brineno.guanhuaiclient.entity.RealNameSuccessEvent
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityRealNameAuthenticationBinding
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.util.LoginUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * 实名认证
 */
class RealNameAuthenticationActivity :
    BaseActivity<RealNameAuthenticationPresenter, ActivityRealNameAuthenticationBinding>(),
    RealNameAuthenticationView {

    private var lastIdCard: String? = ""
    private var lastRealName: String? = ""
    private var mDisposable: Disposable? = null

    override fun initVariable() {
        // Either extra may be absent and give null; initView prefills only when both are
        // non-empty.
        lastIdCard = intent.getStringExtra("id_card")
        lastRealName = intent.getStringExtra("real_name")
    }

    override fun loadData() {

    }
    override fun initView() {
        if (!lastRealName.isNullOrEmpty() && !lastIdCard.isNullOrEmpty()) {
            binding.etName.setText(lastRealName)
            binding.etId.setText(lastIdCard)
            binding.cbAgree.isChecked = true
            binding.cbAgree.visibility = View.GONE
            binding.tvVerifyContract.visibility = View.GONE
            binding.tvConfirm.text = "修改实名认证"
        }

        // This listener is set before the Rx stream below, because setOnClickListener makes the
        // view clickable again and would undo an earlier false state.
        binding.tvConfirm.setOnClickListener {
            // The dialog opened here is closed by dismissLoad when the presenter's request
            // finishes.
            showPopupLoading()
            mPresenter?.updateUserInfo(
                binding.etName.textStringTrim(),
                binding.etId.textStringTrim()
            ) {
                // Only code 0 counts as success; any other code shows the server message and keeps
                // the screen open.
                if (it.code == 0) {
                    toastMessage("认证成功")
                    // The stored ID card and name are read from the fields again when the response
                    // arrives, not captured at click time.
                    LoginUtils.updateIdentity(1)
                    LoginUtils.updateIdCard(binding.etId.textStringTrim())
                    LoginUtils.updateRealName(binding.etName.textStringTrim())
                    EventBus.getDefault().post(RealNameSuccessEvent())
                    finish()
                } else {
                    toastMessage(it.getMsg())
                }
            }
        }

        // 姓名改变监听
        val nameChanges = RxTextView.textChanges(binding.etName)
        // 身份证号改变监听
        val idCardChanges = RxTextView.textChanges(binding.etId)
        // textChanges emits the current text on subscribe, so the initial button state is set at
        // once. The checkbox is only read when a field changes, which is why the listener below
        // repeats the same rule.
        mDisposable = Observable.combineLatest(nameChanges, idCardChanges) { name, idCard ->
            !TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard) && binding.cbAgree.isChecked
        }.subscribe { canConfirm ->
            binding.tvConfirm.isClickable = canConfirm
            binding.tvConfirm.background = ContextCompat.getDrawable(
                this, if (canConfirm) {
                    R.drawable.bg_button_fill_red_radius2
                } else {
                    R.drawable.bg_button_fill_red_radius2_disable
                }
            )
        }
        // Example: both fields filled but the box unticked gives false, so the button is not
        // clickable and gets the disable drawable.
        binding.cbAgree.setOnCheckedChangeListener { _, _ ->
            val isClickable: Boolean = !TextUtils.isEmpty(binding.etName.text) && !TextUtils.isEmpty(binding.etId.text) && binding.cbAgree.isChecked
            binding.tvConfirm.isClickable = isClickable
            binding.tvConfirm.background = ContextCompat.getDrawable(
                this, if (isClickable) {
                    R.drawable.bg_button_fill_red_radius2
                } else {
                    R.drawable.bg_button_fill_red_radius2_disable
                }
            )
        }
    }
    override fun getPageTitle(): String {
        return "实名认证"
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Disposing stops the text-change subscription, which refers to the binding and this activity.
     */
    override fun onDestroy() {
        val disposable = mDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        super.onDestroy()
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Called from the presenter's finished callback to close the dialog opened by
     * showPopupLoading.
     */
    override fun dismissLoad(isFinished: Boolean) {
        asLoading.dismiss()
    }
}
