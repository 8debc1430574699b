/*
 * Builds a settings screen whose rows and switches are shown or hidden by the running package name
 * and by the login state, then wires each row to a popup, a route or a presenter call. Switch
 * icons start from stored values: the factor flag comes from the logged-in user's info, and the
 * recommend flag comes from SettingConfig. Icons are redrawn after a popup is confirmed or a
 * presenter callback returns. Presenter calls receive method references such as
 * checkAppVersionResult and operateFactorResult, so their results flow back into this activity and
 * update the binding. The notification switch is not stored anywhere; onResume reads it from the
 * system, so it follows changes made on the system settings screen.
 */
package com.dalrotia.client.ui.module_main.my

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.AppVersion
import com.brineno.guanhuaiclient.entity.UpdateFactorEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySettingsBinding
import com.dalrotia.client.ui.module_main.popup.LogoffPopup
import com.dalrotia.client.ui.module_main.popup.LogoutPopup
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.SettingConfig
import unnamed.PosShowUpdatePopup as ShowUpdatePopup
import java.io.File

class SettingsActivity : BaseActivity<SettingsPresenter, ActivitySettingsBinding>(),
    SettingsView {

    override fun getPageTitle(): String {
        return "设置"
    }

    override fun initVariable() {
    }

    private var isElderModeOpen = false
    private var isRecommendOpen = false

    /**
     * Glide's photo cache directory under the "glide" name, resolved on first use. The cache size
     * label and the clear-cache action both read it, so they measure and delete the same folder.
     */
    val photoCacheDir by lazy { Glide.getPhotoCacheDir(this, "glide") }

    private fun isElderModeOpen(): Boolean {
        return SettingConfig.isOpenElderMode()
    }

    private fun isRecommendOpen(): Boolean {
        return SettingConfig.getRecommendConfig()
    }

    override fun initView() {
        // Feedback and About Us appear only in the com.brineno.guanhuaiclient package. Beian, app
        // auth and net number are hidden in both branches.
        if (packageName == "com.brineno.guanhuaiclient") {
            binding.flFeedback.visibility = View.VISIBLE
            binding.flBeian.visibility = View.GONE
            binding.flAppAuth.visibility = View.GONE
            binding.flNetNo.visibility = View.GONE
            binding.flAboutUs.visibility = View.VISIBLE
        } else {
            binding.flFeedback.visibility = View.GONE
            binding.flBeian.visibility = View.GONE
            binding.flAppAuth.visibility = View.GONE
            binding.flNetNo.visibility = View.GONE
            binding.flAboutUs.visibility = View.GONE
        }

        // The two-factor row appears only in com.wondertek.dalrotia.
        if (packageName == "com.wondertek.dalrotia") {
            binding.flSyz.visibility = View.VISIBLE
        } else {
            binding.flSyz.visibility = View.GONE
        }

        // Under two specific package names the log-off button gets a grey fill; every other
        // package keeps the colour set in the layout.
        if (packageName == "com.wondertek.yuexi" || packageName == "com.wondertek.dalrotia") {
            binding.tvLogOff.fillColor = Color.parseColor("#d2d2d2")
        }
        binding.flDevice.visibility = View.GONE
        // The factor switch stays off when there is no user info. Only factor == 1 counts as on,
        // so 0, 2 or any other value draws the off icon.
        var isFactorOn = false
        LoginUtils.userInfo?.let {
            isFactorOn = it.factor == 1
        }
        if (isFactorOn) {
            binding.ivSyz.setImageResource(R.drawable.icon_switch_on)
        } else {
            binding.ivSyz.setImageResource(R.drawable.icon_switch_off)
        }

        binding.tvVersionName.text = AppUtils.getAppVersionName()
        // FileUtils.getLength on a directory gives its total size in bytes. Formatter turns that
        // into a short string with the system's size units.
        binding.tvCacheSize.text =
            Formatter.formatFileSize(this, FileUtils.getLength(photoCacheDir))
        binding.ivElderMode.setImageResource(if (isElderModeOpen()) R.drawable.icon_switch_on else R.drawable.icon_switch_off)

        binding.ivRecommend.setImageResource(if (isRecommendOpen()) R.drawable.icon_switch_on else R.drawable.icon_switch_off)
        // Logout and log-off both ask for confirmation in a custom XPopup. finish runs inside the
        // presenter's callback, not right after the confirm tap, so the screen stays open until
        // the presenter calls back.
        binding.tvLoginOut.setOnClickListener {
            XPopup.Builder(this@SettingsActivity).asCustom(
                LogoutPopup(this@SettingsActivity) {
                    mPresenter?.logout { finish() }
                }
            ).show()
        }
        binding.tvLogOff.setOnClickListener {
            XPopup.Builder(this@SettingsActivity).asCustom(
                LogoffPopup(this@SettingsActivity) {
                    // A missing user id or password is sent as an empty string; the call is still
                    // made rather than skipped.
                    mPresenter?.logoff(
                        LoginUtils.userId ?: "",
                        LoginUtils.pwd ?: ""
                    ) { finish() }
                }
            ).show()
        }

        // This row was hidden above but keeps its handler. Logged-in users go to the device list
        // and everyone else goes to code login.
        binding.flDevice.setOnClickListener {
            if (LoginUtils.isLogin()) {
                ARouter.getInstance().build("/MODULE_MAIN/DeviceListActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                    .navigation()
            }
        }
        // The click does not change the icon itself. A logged-in user triggers the presenter call,
        // and the icon changes only in operateFactorResult once the server answers.
        binding.flSyz.setOnClickListener {
            if (LoginUtils.isLogin()) {
                mPresenter?.updateFactor(::operateFactorResult)
            } else {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                    .navigation()
            }
        }
        // When a user is logged in, these two buttons keep their layout visibility; they are only
        // ever hidden here.
        if (!LoginUtils.isLogin()) {
            binding.tvLoginOut.visibility = View.GONE
            binding.tvLogOff.visibility = View.GONE
        }

        binding.flFeedback.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OneNewsSubjectActivity")
                .navigation()
        }
        binding.flBeian.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "备案系统")
                .withString("needShare", "false")
                .withString("linkUrl", "https://beian.miit.gov.cn/#/home").navigation()
        }

        binding.ivElderMode.setOnClickListener {
        }
        // Both branches open the same system notification settings page for this package; only the
        // popup message differs. The icon is not touched here, and onResume redraws it when the
        // user returns.
        binding.ivMsgPush.setOnClickListener {
            if (areNotificationsEnabled()) {
                XPopup.Builder(this@SettingsActivity).asCustom(
                    NormalConfirmPopup(
                        this@SettingsActivity,
                        "",
                        getString(R.string.disable_push_hint),
                        "我再想想",
                        "设置",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                val intent: Intent = Intent()
                                // The action and extra are passed as literal strings: the
                                // platform's app-notification-settings action and its package
                                // extra, pointing at this app.
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                                startActivity(intent)
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                ).show()
            } else {
                XPopup.Builder(this@SettingsActivity).asCustom(
                    NormalConfirmPopup(
                        this@SettingsActivity,
                        "",
                        "请前往“设置-通知”控制打开通知",
                        "我再想想",
                        "设置",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                val intent: Intent = Intent()
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                                startActivity(intent)
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                ).show()
            }
        }
        // Turning recommendations off needs a confirm in a popup, while turning them on takes
        // effect at once. Both paths persist the flag through SettingConfig before redrawing the
        // icon.
        binding.ivRecommend.setOnClickListener {
            if (isRecommendOpen()) {
                XPopup.Builder(this@SettingsActivity).asCustom(
                    NormalConfirmPopup(
                        this@SettingsActivity,
                        "",
                        getString(R.string.disable_recommend_hint),
                        "暂不",
                        "关闭",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                SettingConfig.updateRecommendConfig(false)
                                binding.ivRecommend.setImageResource(R.drawable.icon_switch_off)
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                ).show()
            } else {
                SettingConfig.updateRecommendConfig(true)
                binding.ivRecommend.setImageResource(R.drawable.icon_switch_on)
            }
        }

        binding.flAboutUs.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/AboutUsActivity")
                .navigation()
        }

        binding.flClearCache.setOnClickListener {
            XPopup.Builder(this@SettingsActivity).asCustom(
                NormalConfirmPopup(
                    this@SettingsActivity,
                    "清除缓存",
                    getString(R.string.clear_cache_question),
                    getString(R.string.cancel_text),
                    getString(R.string.confirm_text),
                    object : PopConfirmListener {
                        override fun onConfirm() {
                            // Deletes the contents but keeps the directory itself. The directory
                            // is then measured again, so the label shows whatever remains,
                            // normally zero.
                            FileUtils.deleteAllInDir(photoCacheDir)
                            binding.tvCacheSize.text =
                                Formatter.formatFileSize(
                                    this@SettingsActivity,
                                    FileUtils.getLength(photoCacheDir)
                                )
                            ToastUtils.showLong("已清除")
                        }

                        override fun onCancel() {
                        }
                    }
                )
            ).show()
        }

        binding.flCheckVersion.setOnClickListener {
            // The presenter fetches the server version and hands it to checkAppVersionResult,
            // which decides between a toast, nothing, or an update popup.
            mPresenter?.checkAppVersion(::checkAppVersionResult)
        }

    }

    /**
     * Splits both strings on dots and compares them number by number, treating a missing segment
     * as 0. Example: "1.2" vs "1.10" gives 1 = 1, then 2 < 10, so -1; "1.0" vs "1" gives 0. A
     * segment that is not a plain integer, such as "2-beta", makes toInt throw
     * NumberFormatException.
     */
    fun compareVersion(version1: String, version2: String): Int {
        val versionCodes1 = version1.split(".").map { it.toInt() }
        val versionCodes2 = version2.split(".").map { it.toInt() }

        val maxLength = maxOf(versionCodes1.size, versionCodes2.size)

        for (i in 0 until maxLength) {
            val v1 = if (i < versionCodes1.size) versionCodes1[i] else 0
            val v2 = if (i < versionCodes2.size) versionCodes2[i] else 0

            if (v1 < v2) return -1 // version1 小于 version2
            if (v1 > v2) return 1  // version1 大于 version2
        }

        return 0  // 版本相同
    }

    /**
     * The local version is the installed version name, the same one shown in tvVersionName. An
     * exact string match reports up to date. updateType "0" shows nothing.
     */
    private fun checkAppVersionResult(version: AppVersion) {
        if (AppUtils.getAppVersionName() == version.versionCode) {
            toastMessage("当前已是最新版本")
        } else {
            if (version.updateType == "0") {

            } else {
                // A popup needs a non-empty download URL and a server version strictly higher than
                // the installed version. A lower server version falls through silently.
                if (!TextUtils.isEmpty(version.downloadUrl)) {
                    if (compareVersion(AppUtils.getAppVersionName(), version.versionCode) < 0) {
                        // updateType "2" is passed to the popup as true, and any other value as
                        // false. The popup is kept in mShowUpdatePopup so that stopDownLoad can
                        // reach it later.
                        mShowUpdatePopup = ShowUpdatePopup(
                            this,
                            TextUtils.equals("2", version.updateType),
                            version.downloadUrl ?: ""
                        )
                        // Back press and outside touches are disabled, so the popup can only be
                        // closed through its own controls.
                        XPopup.Builder(this).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false).asCustom(mShowUpdatePopup).show()
                    }
                }
            }
        }
    }

    /**
     * Assigned only when an update popup is shown. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mShowUpdatePopup: ShowUpdatePopup

    fun stopDownLoad() {
        // The catch covers both that uninitialized access and anything thrown by the popup's own
        // stopDownLoad, so calling this before any popup exists does nothing.
        try {
            mShowUpdatePopup.stopDownLoad()
        } catch (e: Exception) {

        }

    }

    private fun operateFactorResult(result: UpdateFactorEntity) {
        // code 0 means success. The new state comes from result.isFactor, not from the previous
        // icon, and is saved through LoginUtils.updateFactor. On any other code the server's msg
        // is toasted and the icon is left as it was.
        if (result.code == 0) {
            if (result.isFactor == 1) {
                binding.ivSyz.setImageResource(R.drawable.icon_switch_on)
                ToastUtils.showShort("打开双因子身份认证成功")
                LoginUtils.updateFactor(1)
            } else {
                binding.ivSyz.setImageResource(R.drawable.icon_switch_off)
                ToastUtils.showShort("关闭双因子身份认证成功")
                LoginUtils.updateFactor(0)
            }
        } else {
            ToastUtils.showShort(result.msg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the system notification settings page
        // opened by the popups above.
        if (areNotificationsEnabled()) {
            binding.ivMsgPush.setImageResource(R.drawable.icon_switch_on)
        } else {
            binding.ivMsgPush.setImageResource(R.drawable.icon_switch_off)
        }
    }

    /**
     * Asks NotificationManager whether this app may post notifications. The answer is read live
     * each time and never cached.
     */
    fun areNotificationsEnabled(): Boolean {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 检查应用是否允许发送通知
        return notificationManager.areNotificationsEnabled()
    }

    override fun loadData() {
    }
}
