package com.dalrotia.client.ui.login

import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R
import kotlin.system.exitProcess

class PrivacyContractPopup(context: Context, val listener: OnConfirmListener) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
            exitProcess(0)
        }
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }

        val textColor = ContextCompat.getColor(context, R.color.color_normal_text)
        val clickColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val span = SpanUtils.with(findViewById(R.id.tv_content))
        span.append(
            "欢迎使用${
                getApplicationName(
                    context.packageManager,
                    context.packageName
                )
            }，我们尊重并保护您的隐私。"
        )
            .append("我们集成了第三方SDK，可能会收集您的：")
            .append("设备信息（IMEI、IMSI、MAC 地址、SUPI、SUCI、GAID）、")
            .append("软件安装列表、位置、联系人、通话记录、")
            .append("日历、短信、本机电话号码、图片、音视频等")
            .append("用于消息推送、数据统计及广告展示等服务。")
            .append("详细的目的、方式和范围，已在《隐私政策》中完整说明。")
            .setForegroundColor(textColor)
            .append("您可通过阅读完整版")
            .setForegroundColor(textColor).append("《用户协议》")
            .setClickSpan(clickColor, false) {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "用户协议")
                    .withString("linkUrl", "https://app.example/h5/contShare/?id=337")
                    .withString("needShare", "false")
                    .navigation()
            }
            .append("和")
            .setForegroundColor(textColor).append("《隐私政策》")
            .setClickSpan(clickColor, false) {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "隐私政策")
                    .withString("linkUrl", "https://app.example/h5/privacyPolicy/index.html?id=337")
                    .withString("needShare", "false")
                    .navigation()
            }
            .append("了解更详细的内容。如您同意，请点击“同意”开始接受我们的服务。")
            .create()
    }


    private fun getApplicationName(packageManager: PackageManager, packageName: String): String {
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        return packageManager.getApplicationLabel(applicationInfo).toString()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy_conteact
    }
}
