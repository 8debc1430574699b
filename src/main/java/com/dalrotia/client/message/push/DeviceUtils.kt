package com.dalrotia.client.message.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast

/**
 * Detects the vendor by a substring match on the lowercased Build.MANUFACTURER. It is read again
 * on every call.
 */
object DeviceUtils {
    private val manufacturer: String
        get() = Build.MANUFACTURER.lowercase()
    /**
     * Honor devices count as Huawei.
     */
    fun isHuawei() = manufacturer.contains("huawei") || manufacturer.contains("honor")
    fun isXiaomi() = manufacturer.contains("xiaomi")
    fun isOppo() = manufacturer.contains("oppo")
    fun isVivo() = manufacturer.contains("vivo")
    fun isSamsung() = manufacturer.contains("samsung")
    /**
     * Samsung is excluded here, so isOther() is false on Samsung devices.
     */
    fun isOther() = !isHuawei() && !isXiaomi() && !isOppo() && !isVivo() && !isSamsung()

    /**
     * Only the first matching branch runs. Any vendor not listed goes to the generic app details
     * screen.
     */
    fun guidePermissionSetting(activity: Activity) {
        when {
            isHuawei() -> goHuaweiSetting(activity)
            isXiaomi() -> goXiaomiSetting(activity)
            isOppo() -> goOppoSetting(activity)
            isVivo() -> goVivoSetting(activity)
            else -> goCommonSetting(activity)
        }
    }

    /**
     * The vendor helpers share one pattern. If startActivity throws, for example because the
     * vendor component is missing, the catch falls back to goCommonSetting. The toast is shown
     * only after startActivity returns normally.
     */
    private fun goHuaweiSetting(activity: Activity) {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(intent)
            Toast.makeText(activity, "请开启：允许后台活动 + 自启动", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            goCommonSetting(activity)
        }
    }

    private fun goXiaomiSetting(activity: Activity) {
        try {
            // Uses a vendor action, an explicit component and the "extra_pkgname" extra together.
            // Any mismatch throws and falls back.
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.putExtra("extra_pkgname", activity.packageName)
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            activity.startActivity(intent)
            Toast.makeText(activity, "请开启：自启动 + 后台活动无限制", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            goCommonSetting(activity)
        }
    }

    private fun goOppoSetting(activity: Activity) {
        try {
            val intent = Intent()
            intent.setClassName(
                "com.coloros.phonemanager",
                "com.coloros.phonemanager.startupapp.StartupAppListActivity"
            )
            activity.startActivity(intent)
            Toast.makeText(activity, "请开启：允许自启动 + 电池不优化", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            goCommonSetting(activity)
        }
    }

    private fun goVivoSetting(activity: Activity) {
        try {
            val intent = Intent()
            intent.setClassName(
                "com.iqoo.secure",
                "com.iqoo.secure.safaguard.PurviewTabActivity"
            )
            intent.putExtra("packagename", activity.packageName)
            activity.startActivity(intent)
            Toast.makeText(activity, "请开启：自启动 + 后台高耗电", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            goCommonSetting(activity)
        }
    }

    private fun goSamsungSetting(activity: Activity) {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(intent)
            Toast.makeText(activity, "请将应用加入电池未监视列表", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            goCommonSetting(activity)
        }
    }

    private fun goCommonSetting(activity: Activity) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(intent)
            Toast.makeText(activity, "请开启后台运行和自启动权限", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            // This is the last fallback. If even the app details screen cannot open, the user only
            // sees a short toast.
            Toast.makeText(activity, "无法跳转设置页面，请手动设置", Toast.LENGTH_SHORT).show()
        }
    }

    // 请求将应用加入电池优化白名单
    fun requestIgnoreBatteryOptimization(activity: Activity) {
        // isIgnoringBatteryOptimizations needs API 23 (M). On older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            val packageName = activity.packageName
            // Already exempt apps get no prompt, so calling this again is harmless. A failed
            // startActivity here is not caught and reaches the caller.
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                activity.startActivity(
                    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        .setData(Uri.parse("package:$packageName"))
                )
            }
        }
    }
}
