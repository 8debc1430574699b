/*
 * Reports how long the current article was viewed, then clears the article state in ReportKit so
 * the next article starts from zero. It copies the article fields and total duration into params,
 * adds device_id when uid is set, signs the params with Kit.getAuthorizationCode and posts them
 * asynchronously to the articleTime endpoint.
 */
package com.torvarex.report

import android.util.Log
import okhttp3.FormBody
import okhttp3.Request

internal object EscalationArticleTimeAction : (MutableMap<String, String>) -> Unit {
    override fun invoke(params: MutableMap<String, String>) {
        // 动态添加文稿相关的信息
        params["article_id"] = ReportKit.articleId.toString()
        params["article_title"] = ReportKit.articleTitle.toString()
        params["article_publish_date"] = ReportKit.articlePublishDate.toString()
        params["article_author"] = ReportKit.articleAuthor.toString()
        val duration = System.currentTimeMillis() - ReportKit.enterTimeStamp
        // Time from earlier foreground spells plus the current one; e.g. articleDuration 5000 and
        // entry 2000 ms ago gives "7000".
        params["duration"] = (ReportKit.articleDuration + duration).toString()
        // 添加完文稿信息后，恢复默认值
        ReportKit.articleId = null
        ReportKit.articleTitle = null
        ReportKit.articlePublishDate = null
        ReportKit.articleAuthor = null
        ReportKit.articleDuration = 0L
        ReportKit.enterTimeStamp = 0L

        // Added before signing, so device_id is among the params passed to the authorization code.
        ReportKit.uid?.let { params["device_id"] = it }

        val builder = FormBody.Builder()
        for ((key, value) in params) {
            builder.add(key, value)
            if (ReportKit.debug && ReportKit.logParams) {
                Log.d("ReportKit", "$key=$value")
            }
        }
        val requestBody = builder.build()
        val authorizationCode = Kit.getAuthorizationCode(ReportKit.secret!!, params)
        if (ReportKit.debug && ReportKit.logParams) {
            Log.d("ReportKit", "header authorization: $authorizationCode")
        }

        val request = Request.Builder()
                .url("${ReportKit.host}api/actionEscalation/escalation/articleTime")
                .post(requestBody)
                .addHeader("authorization", authorizationCode)
                .build()

        if (ReportKit.debug) Log.d(
            "ReportKit",
            "文稿停留时长数据 articleId=${params["article_id"]}" + "  duration=${params["duration"]} "
        )

        ReportKit.client.newCall(request).enqueue(EscalationArticleTimeCallback())


    }
}
