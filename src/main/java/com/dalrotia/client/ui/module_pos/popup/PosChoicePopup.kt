/*
 * Lets the user pick one of three shop types. Each button stores a fixed string in
 * AppInfoUtils.posShopType and then dismisses the popup. When isExitApp is true, it also restarts
 * the app by relaunching the package's launch activity and ending the current process.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Process

import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.FontTextView

/**
 * 店铺类型选择弹框
 */
@SuppressLint("ViewConstructor")
class PosChoicePopup(context: Context,private val isExitApp:Boolean=false) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_pos_choice

    override fun onCreate() {
        super.onCreate()
        // posShopType is written before dismiss and before any restart, so the chosen value is
        // already set when the app starts again.
        findViewById<FontTextView>(R.id.food).setOnClickListener {
            AppInfoUtils.posShopType = "food"
            dismiss()
            //重启app
            if (isExitApp){
                restartApp(context)
            }
        }
        findViewById<FontTextView>(R.id.market).setOnClickListener {
            AppInfoUtils.posShopType = "market"
            dismiss()
            //重启app
            if (isExitApp){
                restartApp(context)
            }
        }
        findViewById<FontTextView>(R.id.shop).setOnClickListener {
            AppInfoUtils.posShopType = "shop"
            dismiss()
            //重启app
            if (isExitApp){
                restartApp(context)
            }
        }
    }
    /**
     * If the package has no launch intent, nothing is started and the process is not killed.
     * NEW_TASK lets startActivity work from a context that is not an activity, and CLEAR_TOP
     * clears the activities above the relaunched one. Killing the process right after means the
     * app comes up again in a fresh process.
     */
    private fun restartApp(context: Context) {
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
            Process.killProcess(Process.myPid())
        }
    }
}
