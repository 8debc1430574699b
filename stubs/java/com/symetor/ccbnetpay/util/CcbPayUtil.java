// Stand-in for the bank pay SDK's CcbPayUtil (com.symetor.ccbnetpay.util), whose code is not in the tree: reads the bank's JSON replies and hands the result to the listener of the payment in progress.
package com.symetor.ccbnetpay.util;

import com.symetor.ccbnetpay.message.CcbPayResultListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CcbPayUtil {

    private static final CcbPayUtil INSTANCE = new CcbPayUtil();
    private CcbPayResultListener listener;

    public static CcbPayUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void setListener(CcbPayResultListener listener) {
        this.listener = listener;
    }

    /** The reply with surrounding blanks removed. */
    public String paramReplace(String result) {
        return result == null ? "" : result.trim();
    }

    /** Whether the reply's SUCCESS field is "true". */
    public boolean isSuccess(JSONObject obj) {
        return "true".equalsIgnoreCase(obj.optString("SUCCESS"));
    }

    /** The reply's error message (ERRMSG), or a general one. */
    public String getErrMsg(JSONObject obj) {
        String msg = obj.optString("ERRMSG");
        return msg == null || msg.isEmpty() ? "支付失败" : msg;
    }

    /** Every field of the reply as text. */
    public Map<String, String> handleJSONResult(JSONObject obj) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, obj.optString(key));
        }
        return map;
    }

    public void sendSucResult(Map<String, String> result) {
        CcbPayResultListener l = take();
        if (l != null) l.onSuccess(result);
    }

    public void sendFailResult(String message) {
        CcbPayResultListener l = take();
        if (l != null) l.onFailed(message);
    }

    private synchronized CcbPayResultListener take() {
        CcbPayResultListener l = listener;
        listener = null;
        return l;
    }
}
