/*
 * Base application that stores itself in a static reference when created, installs a Timber debug
 * tree through Logger, sets the default title bar style and switches the L debug flag off. A
 * static activity list lets removeAllActivity finish the tracked screens together. Configuration
 * changes reapply the language type that MultiLanguageUtil reports.
 */
package com.dortaza.androidbasic

import android.app.Activity
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDexApplication

import com.dortaza.androidbasic.util.L
import com.dortaza.androidbasic.util.language.MultiLanguageUtil
import com.dortaza.logger.Logger
import com.hjq.bar.TitleBar
import com.hjq.bar.style.LightBarStyle

import timber.log.Timber

abstract class BaseApplication : MultiDexApplication() {

    companion object {
        var activityList: MutableList<Activity> = mutableListOf()
        lateinit var sInstance: BaseApplication
        @JvmStatic
        var loginClass: Class<out AppCompatActivity>? = null
    }

    /**
     * 添加Activity 到容器中
     */
    fun addActivity(activity: Activity) {
        // The contains check keeps each activity in the list at most once.
        if (!activityList.contains(activity)) {
            activityList.add(activity)
        }
    }

    /**
     * 移除Activity 从容器中
     */
    fun removeActivity(activity: Activity) {
        if (activityList.contains(activity)) {
            activityList.remove(activity)
        }
    }

    /**
     * 遍历所有Activity并finish
     */
    fun removeAllActivity() {
        // Finishes each activity but leaves the list as it is; entries leave it only through
        // removeActivity.
        for (activity in activityList) {
            activity.finish()
        }
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        Logger.plant(Timber.DebugTree())
        TitleBar.setDefaultStyle(LightBarStyle())
        L.setDeBug(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        MultiLanguageUtil.getInstance().updateLanguage(this, MultiLanguageUtil.getInstance().getLanguageType(this))
    }
}
