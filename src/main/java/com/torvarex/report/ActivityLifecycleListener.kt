/*
 * Tracks foreground and background transitions by counting started activities in
 * ReportKit.activityCount. Once ReportKit is initialized, the first start resets the session clock
 * lastTime and, with an article set, its entry time; the last stop adds the article's elapsed time
 * to articleDuration, reports the session length via ReportKit.innerReportTime, then restarts
 * lastTime.
 */
package com.torvarex.report

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

internal class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // The count changes even before initialization, so starts and stops stay paired; only
        // reaching 1 means the app came back to the foreground.
        ReportKit.activityCount++
        if (ReportKit.activityCount == 1 && ReportKit.initialized) {
            ReportKit.lastTime = System.currentTimeMillis()
            if (ReportKit.debug) {
                Log.d("ReportKit", "回到前台")
            }
            // 如果有文稿，记录文稿停留的起始时间
            if (!TextUtils.isEmpty(ReportKit.articleId)) ReportKit.enterTimeStamp =
                System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        ReportKit.activityCount--
        if (ReportKit.activityCount == 0 && ReportKit.initialized) {
            if (ReportKit.debug) {
                Log.d("ReportKit", "退到后台")
            }
            // 如果有文稿，记录文稿总停留时长
            if (!TextUtils.isEmpty(ReportKit.articleId)) {
                // Adds rather than replaces, so for example 3000 ms viewed before a background
                // trip and 2000 ms after it sum to 5000.
                ReportKit.articleDuration += System.currentTimeMillis() - ReportKit.enterTimeStamp
            }
            // 退到后台后，上报在线时长
            ReportKit.innerReportTime(System.currentTimeMillis() - ReportKit.lastTime)
            ReportKit.lastTime = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
