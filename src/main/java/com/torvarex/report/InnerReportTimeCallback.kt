/*
 * Handles the online-time reply by logging the failure message, HTTP code or body, only when debug
 * and logResponse are both on.
 */
package com.torvarex.report

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class InnerReportTimeCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (ReportKit.debug && ReportKit.logResponse) {
            Log.d("ReportKit", "在线时长 Request failed: ${e.message}")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            if (ReportKit.debug && ReportKit.logResponse) {
                Log.d("ReportKit", "在线时长 Response: ${response.body?.string()}")
            }
        } else {
            if (ReportKit.debug && ReportKit.logResponse) {
                Log.d("ReportKit", "在线时长 Request failed with code: ${response.code}")
            }
        }
        // Closing on every response path frees the response even when the body was not read.
        response.close()
    }
}
