// Stand-in for Aliyun push's wire format (com.alibaba.sdk.android.push), which no registry serves: the intent extras this host's push broadcasts and notification taps carry.
package com.alibaba.sdk.android.push;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keys: "type" (what the broadcast reports: notification, message, opened, clickedWithNoAction,
 * receivedInApp, removed), "title", "summary", "content", "messageId", "traceInfo", "openType",
 * "openActivity", "openUrl", and "ext", the notification's extra values as a JSON object.
 */
public final class PushExtras {
    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String SUMMARY = "summary";
    public static final String CONTENT = "content";
    public static final String MESSAGE_ID = "messageId";
    public static final String TRACE_INFO = "traceInfo";
    public static final String OPEN_TYPE = "openType";
    public static final String OPEN_ACTIVITY = "openActivity";
    public static final String OPEN_URL = "openUrl";
    public static final String EXT = "ext";

    private PushExtras() {
    }

    /** The "ext" JSON object as a map; throws if it is not a JSON object. */
    public static Map<String, String> parseExt(String ext) throws org.json.JSONException {
        Map<String, String> map = new HashMap<>();
        if (ext == null || ext.isEmpty()) return map;
        JSONObject obj = new JSONObject(ext);
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, obj.optString(key));
        }
        return map;
    }
}
