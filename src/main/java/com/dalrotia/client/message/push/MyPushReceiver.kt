package com.dalrotia.client.message.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.util.TextToSpeechUtil

/**
 * Only pass-through messages are spoken. The notification callbacks only log.
 */
class MyPushReceiver : MessageReceiver() {
    private val TAG = "ALIYUN_LOG" // 日志tag
    private lateinit var textToSpeech: TextToSpeechUtil

    override fun onNotification(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?
    ) {
        Log.e(
            TAG,
            "Receive onNotification, title:$title, summary:$summary, extraMap:$extraMap"
        )
    }

    /**
     * 接收透传消息
     */
    override fun onMessage(context: Context?, pushMessage: CPushMessage?) {
        try {
            Log.e(
                TAG, "receive Message: title:" + pushMessage?.title
                        + ", content:" + pushMessage?.content
                        + ", messageId:" + pushMessage?.messageId
                        + ", traceInfo:" + pushMessage?.traceInfo
            )

            // 应用刚启动时延迟播报
            if (System.currentTimeMillis() - PhoneApplication.openAppTime > 2000) {
                // A new TextToSpeechUtil is created for every message and overwrites the lateinit
                // field. A null context throws here, and the empty catch swallows it.
                textToSpeech = TextToSpeechUtil.createInit(context!!) {
                }
                // A null pushMessage or null content falls back to the fixed phrase.
                textToSpeech.speak(pushMessage?.content ?: "您有一笔支付到账")
            } else {


                // The posted block runs later, outside this try, so exceptions thrown inside it
                // are not caught here.
                Handler(Looper.getMainLooper()).postDelayed({
                    textToSpeech = TextToSpeechUtil.createInit(context!!) {
                    }
                    textToSpeech.speak(pushMessage?.content ?: "您有一笔支付到账")
                }, 2000)

            }


        } catch (e: Exception) {
        }


    }

    override fun onNotificationOpened(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        Log.e(
            TAG,
            "Receive onNotificationOpened, title:$title, summary:$summary, extraMap:$extraMap"
        )
    }

    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        Log.e(
            TAG, "Receive onNotificationClickedWithNoAction, title:$title" +
                    ", summary:$summary, extraMap:$extraMap"
        )
    }

    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {
        // 处理通知收到后的回调
        Log.e(
            TAG, "Receive onNotificationReceivedInApp, title:$title, summary:$summary" +
                    ", extraMap:$extraMap"
        )
    }

    /**
     * 通知被移除回调
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        // 处理通知被移除的回调
        Log.e(TAG, "onNotificationRemoved: 通知被移除，messageId=$messageId")
    }

    /**
     * 开发者自定义是否立即显示通知
     * @return 始终返回 true：立即显示通知
     */
    override fun showNotificationNow(context: Context?, extraMap: Map<String, String>?): Boolean {
        // 默认直接显示通知
        Log.e(TAG, "showNotificationNow: 触发显示通知，参数=$extraMap")
        // Returns true for every extraMap, so every notification is shown immediately.
        return true
    }
}
