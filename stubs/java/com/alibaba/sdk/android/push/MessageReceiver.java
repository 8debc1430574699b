// Stand-in for Aliyun push's MessageReceiver (com.alibaba.sdk.android.push), which no registry serves: a receiver that hands each push broadcast to the callback its extras name.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

/** The extras are described in PushExtras. */
public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String type = intent.getStringExtra(PushExtras.TYPE);
        if (type == null) return;
        String title = intent.getStringExtra(PushExtras.TITLE);
        String summary = intent.getStringExtra(PushExtras.SUMMARY);
        String ext = intent.getStringExtra(PushExtras.EXT);
        switch (type) {
            case "notification": {
                Map<String, String> extra = extMap(ext);
                if (showNotificationNow(context, extra)) {
                    onNotification(context, title, summary, extra);
                } else {
                    onNotificationReceivedInApp(context, title, summary, extra,
                            intent.getIntExtra(PushExtras.OPEN_TYPE, 0),
                            intent.getStringExtra(PushExtras.OPEN_ACTIVITY),
                            intent.getStringExtra(PushExtras.OPEN_URL));
                }
                break;
            }
            case "receivedInApp":
                onNotificationReceivedInApp(context, title, summary, extMap(ext),
                        intent.getIntExtra(PushExtras.OPEN_TYPE, 0),
                        intent.getStringExtra(PushExtras.OPEN_ACTIVITY),
                        intent.getStringExtra(PushExtras.OPEN_URL));
                break;
            case "message":
                onMessage(context, new CPushMessage(intent.getStringExtra(PushExtras.MESSAGE_ID), title,
                        intent.getStringExtra(PushExtras.CONTENT), intent.getStringExtra(PushExtras.TRACE_INFO)));
                break;
            case "opened":
                onNotificationOpened(context, title, summary, ext);
                break;
            case "clickedWithNoAction":
                onNotificationClickedWithNoAction(context, title, summary, ext);
                break;
            case "removed":
                onNotificationRemoved(context, intent.getStringExtra(PushExtras.MESSAGE_ID));
                break;
            default:
                break;
        }
    }

    private static Map<String, String> extMap(String ext) {
        try {
            return PushExtras.parseExt(ext);
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    /** Whether a received notification is shown now; otherwise it goes to onNotificationReceivedInApp. */
    public boolean showNotificationNow(Context context, Map<String, String> extraMap) {
        return true;
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationReceivedInApp(Context context, String title, String summary,
                                            Map<String, String> extraMap, int openType,
                                            String openActivity, String openUrl) {
    }

    public void onNotificationRemoved(Context context, String messageId) {
    }
}
