// Stand-in for Aliyun push's PopupNotifyClick (com.alibaba.sdk.android.push.popup), which no registry serves: reads a tapped notification from the launch intent and reports it to the listener.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.push.PushExtras;

import java.util.Map;

/**
 * A launch intent carries a notification when it has the "ext" extra (see PushExtras): its title,
 * summary and ext map go to onSysNoticeOpened. Without "ext" the intent goes to onNotPushData, and
 * with an "ext" that is not a JSON object to onParseFailed, when the listener also implements
 * OnPushParseFailedListener.
 */
public class PopupNotifyClick {

    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        OnPushParseFailedListener failed = listener instanceof OnPushParseFailedListener
                ? (OnPushParseFailedListener) listener : null;
        if (intent == null || !intent.hasExtra(PushExtras.EXT)) {
            if (failed != null) failed.onNotPushData(intent);
            return;
        }
        Map<String, String> ext;
        try {
            ext = PushExtras.parseExt(intent.getStringExtra(PushExtras.EXT));
        } catch (Exception e) {
            if (failed != null) failed.onParseFailed(intent);
            return;
        }
        if (listener != null) {
            listener.onSysNoticeOpened(intent.getStringExtra(PushExtras.TITLE),
                    intent.getStringExtra(PushExtras.SUMMARY), ext);
        }
    }
}
