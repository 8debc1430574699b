/*
 * Sends each analytics event to two reporting channels, ReportKit and AppLogAPI, each gated by a
 * compile-time switch. With both switches false as set, every method only writes a log line, and
 * exitApp ends the process at once. init has to run before the report methods so that each enabled
 * channel is set up. exitApp has to be the last call, since it ends the process either directly or
 * through AppLogAPI.exitApp.
 */
package com.dalrotia.client.log

import android.app.Application
import android.content.Context
import android.util.Log
import com.torvarex.report.ReportKit
import com.dalrotia.client.R

object LogAPI {
    private const val TAG = "LogAPI"

    // Switches for the two reporting channels
    private const val IS_SEND_SX_LOG = false
    private const val IS_SEND_APP_LOG = false

    fun register(application: Application) {
        Log.i(TAG, "register")
        if (IS_SEND_SX_LOG) {
            ReportKit.register(application)
        }
    }

    fun login(uid: String) {
        Log.i(TAG, "login【uid=$uid】")
        if (IS_SEND_SX_LOG) {
            ReportKit.login(uid)
        }
    }

    fun logout() {
        Log.i(TAG, "logout")
        if (IS_SEND_SX_LOG) {
            ReportKit.logout()
        }
    }

    fun init(context: Context) {
        Log.i(TAG, "init")
        if (IS_SEND_SX_LOG) {
            // Request params and responses are logged by ReportKit; both switches are set before
            // its init.
            ReportKit.setLogParams(true)
            ReportKit.setLogResponse(true)
            val versionName = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName
            ReportKit.init(
                context,
                context.resources.getString(R.string.report_url),
                context.resources.getString(R.string.tenantid),
                context.resources.getString(R.string.sx_app_id),
                context.resources.getString(R.string.httprequest_encrypt_key),
                versionName,
                false
            )
        }

        // AppLogAPI reads its own resources and device profile in its init, so only the context is
        // passed.
        if (IS_SEND_APP_LOG) {
            AppLogAPI.init(context)
        }
    }

    fun escalationArticle(
        articleId: String?, articleTitle: String?, articlePublishDate: String?, articleAuthor: String?,
        articleType: String?, eventType: String?
    ) {
        Log.i(
            TAG,
            "escalationArticle【articleId=" + articleId + " - articleTitle=" + articleTitle + " - articlePublishDate=" + articlePublishDate + " - articleAuthor=" + articleAuthor + "】"
        )
        if (IS_SEND_SX_LOG) {
            // ReportKit takes only the four article fields; articleType and eventType go only to
            // AppLogAPI.
            ReportKit.escalationArticle(articleId, articleTitle, articlePublishDate, articleAuthor)
        }
        if (IS_SEND_APP_LOG) {
            AppLogAPI.escalationArticle(
                articleId,
                articleTitle,
                articlePublishDate,
                articleAuthor,
                articleType,
                eventType
            )
        }
    }

    fun escalationArticleTime() {
        Log.i(TAG, "escalationArticleTime")
        if (IS_SEND_SX_LOG) {
            ReportKit.escalationArticleTime()
        }
        if (IS_SEND_APP_LOG) {
            AppLogAPI.escalationArticleTime()
        }
    }

    fun exitApp() {
        Log.i(TAG, "exitApp")
        if (IS_SEND_SX_LOG) {
            ReportKit.exitApp()
        }

        // AppLogAPI.exitApp ends the process after its report, so this method exits directly only
        // when that channel is off; either way the process is ended from exactly one place.
        if (IS_SEND_APP_LOG) {
            AppLogAPI.exitApp()
        }else {
            System.exit(0)
        }

    }
}
