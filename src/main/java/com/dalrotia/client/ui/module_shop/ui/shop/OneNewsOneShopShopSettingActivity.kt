/*
 * Runs a shop settings screen that turns a stored "voice" flag on or off. It reads the shop id
 * from the intent and shows the switch icon from the flag in AppInfoUtils. A tap calls the
 * presenter's shopUnbind or shopBind with the stored rel id and OAID id. The icon and the flag
 * change only when the response code is 0. Before it will turn voice on, the screen needs
 * notification permission: on Android 13+ it asks through the registered launcher, and below that
 * it checks whether notifications are enabled and offers a popup that leads to the app's system
 * settings.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopShopSettingBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.AppInfoUtils

class OneNewsOneShopShopSettingActivity :
    BaseActivity<OneNewsOneShopShopSettingPresenter, ActivityOneNewsOneShopShopSettingBinding>(),
    OneNewsOneShopShopSettingView {

    /**
     * Nullable by type, but initVariable always assigns it, so the `?: 0` fallbacks below only
     * satisfy the compiler.
     */
    private var mShopId: Int? = null

    // 1. 注册权限请求 launcher
    private val requestNotificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            // 权限被拒绝
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // 解释为何需要权限
                showToast("请允许通知权限，否则无法使用语音功能")
            } else {
                // 权限被永久拒绝（用户勾选了"不再询问"）
                XPopup.Builder(this)
                    .asCustom(
                        NormalConfirmPopup(this,
                            "权限提醒",
                            "请在设置中开启通知权限，否则无法使用语音功能",
                            "取消",
                            "确定",
                            object : PopConfirmListener {
                                // Reached after a denial when no rationale should be shown, which
                                // the code treats as "don't ask again"; confirming opens the app
                                // details page.
                                override fun onConfirm() {
                                    navigateToNotificationSettings()
                                }

                                // Cancelling leaves the permission and the voice flag unchanged.
                                override fun onCancel() {
                                }
                            })
                    )
                    .show()
            }
        }

    }

    override fun initVariable() {
        // A missing extra gives 0, so a request with shop id 0 is sent rather than the screen
        // failing.
        mShopId = intent.getIntExtra("shop_id", 0)
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.titleBar.tvTitle.text = "设置"
        binding.voiceLabel.text = "语音"

        // Brings the saved flag in line with the current permission. For example, if the flag is
        // true but notifications were later disabled, the icon ends up closed and the flag is
        // saved as false, so the next tap goes down the bind path.
        if(AppInfoUtils.getVoice()){
            binding.voiceState.setImageResource(R.drawable.store_pwd_open)
            if(!isNotificationPermissionGranted()){
                binding.voiceState.setImageResource(R.drawable.store_pwd_close)
                AppInfoUtils.setVoice(false)
            }
        }else {
            binding.voiceState.setImageResource(R.drawable.store_pwd_close)
        }


        binding.voiceLayout.clickNoRepeat {

            // Which way the switch goes depends on the saved flag, not on the icon shown.
            if(AppInfoUtils.getVoice()){
                // 尝试解绑
                val relId = AppInfoUtils.getRelId();
                // With an empty rel id the tap does nothing: no loading popup, no request and no
                // message.
                if(relId.isNotEmpty()) {
                    // Neither the success nor the error lambda below hides this popup; dismissLoad
                    // is what hides it.
                    showPopupLoading()
                    val OAIDId = AppInfoUtils.getOAIDId();
                    mPresenter?.shopUnbind(mShopId ?: 0, relId, OAIDId, success = {
                        if (it.code == 0) {
                            binding.voiceState.setImageResource(R.drawable.store_pwd_close)
                            ToastUtils.showShort("关闭语音")
                            AppInfoUtils.setVoice(false)
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }, error = {
                        ToastUtils.showShort("设置语音失败，请重试")
                    })
                }
            }else{
                // Returns without binding; even if permission is then granted, the user must tap
                // again, because the launcher callback never binds.
                if(!isNotificationPermissionGranted()){
                    checkPermissions()
                    return@clickNoRepeat
                }
                // 尝试绑定
                val relId = AppInfoUtils.getRelId();
                if(relId.isNotEmpty()) {
                    showPopupLoading()
                    val OAIDId = AppInfoUtils.getOAIDId();
                    mPresenter?.shopBind(mShopId ?: 0, relId, OAIDId, success = {
                        if (it.code == 0) {
                            binding.voiceState.setImageResource(R.drawable.store_pwd_open)
                            ToastUtils.showShort("打开语音")
                            AppInfoUtils.setVoice(true)
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }, error = {
                        ToastUtils.showShort("设置语音失败，请重试")
                    })
                }
            }
        }

    }

    // 检查是否已授权
    private fun isNotificationPermissionGranted(): Boolean {
        // Android 13 added POST_NOTIFICATIONS as a runtime permission, so only from that version
        // is the permission itself checked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 需要动态请求
            ActivityCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Android 12 及以下默认允许，但需检查是否被系统设置禁用
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Below Android 13 this reflects the app-wide notification switch in system settings.
            manager.areNotificationsEnabled()
        }
    }

    /**
     * 引导用户到设置页开启权限
     */
    internal fun navigateToNotificationSettings() {
        val intent = Intent().apply {
            // Opens the app's details page, where the user still has to find the notification
            // setting.
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = android.net.Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * 检查并请求权限
     */
    private fun checkPermissions() {
        // On Android 13+ the launch always happens; if the user has permanently denied the
        // permission, the system may report a denial without showing a dialog, and the launcher
        // callback handles that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 请求通知权限
            requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Below 13 the app cannot request this at runtime, so the only option is to send the
            // user to settings.
            if(!isNotificationPermissionGranted()){
                XPopup.Builder(this)
                    .asCustom(
                        NormalConfirmPopup(this,
                            "权限提醒",
                            "请在设置中开启通知权限，否则无法使用语音功能",
                            "取消",
                            "确定",
                            object : PopConfirmListener {
                                override fun onConfirm() {
                                    navigateToNotificationSettings()
                                }

                                override fun onCancel() {
                                }
                            })
                    )
                    .show()
            }
        }
    }

    private fun showToast(msg :String){
        // Wrapped in runOnUiThread, so it can be called from any thread.
        runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun loadData() {
    }

    private fun showPopupLoading(){
        // asLoading comes from BaseActivity; this helper and dismissLoad only show and hide it.
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }
    private fun hasNotificationListenerPermission(context: Context): Boolean {
        val packageName = context.packageName
        // Reads the secure setting that lists enabled notification listeners; a null value is
        // treated as not granted.
        val flat = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        ) ?: return false
        // A listener counts as granted if the package name appears anywhere in that string.
        return flat.contains(packageName)
    }

    // 引导用户开启通知监听权限
    private fun requestNotificationListenerPermission(activity: Activity) {
        // Opens the notification listener settings screen only when access is not already granted.
        if (!hasNotificationListenerPermission(activity)) {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            activity.startActivity(intent)
        }
    }


}
