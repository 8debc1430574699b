/*
 * Uploads one online-time interval whose length in milliseconds is fixed at construction. invoke
 * stores it as duration, builds a form body of all params, adds an authorization header from Kit
 * and ReportKit.secret, and posts asynchronously to the time endpoint with
 * InnerReportTimeCallback.
 */
package com.torvarex.report

import android.util.Log
import okhttp3.FormBody
import okhttp3.Request

internal class InnerReportTimeAction(private val innerIntervalMillis: Long) :
    (MutableMap<String, String>) -> Unit {
    override fun invoke(params: MutableMap<String, String>) {
        // Set before signing so duration is included in what Kit.getAuthorizationCode receives;
        // any existing duration key is overwritten.
        params["duration"] = innerIntervalMillis.toString()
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
                .url("${ReportKit.host}api/actionEscalation/escalation/time")
                .post(requestBody)
                .addHeader("authorization", authorizationCode)
                .build()

        if (ReportKit.debug) Log.d(
            "ReportKit",
            "在线时长上报 ${innerIntervalMillis}ms"
        )

        ReportKit.client.newCall(request).enqueue(InnerReportTimeCallback())

    }
}
