/*
 * Sends a daily-active report. Every entry of params becomes a form field, an authorization header
 * is computed by Kit from ReportKit.secret and the same params, and the POST to host plus the
 * escalation path runs asynchronously with DailyActiveCallback handling the reply.
 */
package com.torvarex.report

import android.util.Log
import okhttp3.FormBody
import okhttp3.Request

internal object DailyActiveAction : (MutableMap<String, String>) -> Unit {
    override fun invoke(params: MutableMap<String, String>) {
        val builder = FormBody.Builder()
        for ((key, value) in params) {
            builder.add(key, value)
            if (ReportKit.debug && ReportKit.logParams) {
                Log.d("ReportKit", "$key=$value")
            }
        }
        val requestBody = builder.build()
        // secret!! throws if ReportKit.secret was never set, before any request is built.
        val authorizationCode = Kit.getAuthorizationCode(ReportKit.secret!!, params)
        if (ReportKit.debug && ReportKit.logParams) {
            Log.d("ReportKit", "header authorization: $authorizationCode")
        }

        if (ReportKit.debug) Log.d("ReportKit", "日活上报")

        val request = Request.Builder()
                .url("${ReportKit.host}api/actionEscalation/escalation")
                .post(requestBody)
                .addHeader("authorization", authorizationCode)
                .build()

        ReportKit.client.newCall(request).enqueue(DailyActiveCallback())
    }
}
