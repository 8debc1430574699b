// Stand-in for Aliyun push's CloudPushService (com.alibaba.sdk.android.push), which no registry serves: this host has no push channel; registering answers with the device id the SDK makes and keeps on the device, without a server.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {

    private int badgeNum;
    private String deviceId = "";

    /** Registers this device: its id is made once and kept in the app's storage, then the callback hears success. */
    public void register(Context context, CommonCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        deviceId = id;
        if (callback != null) callback.onSuccess("success");
    }

    /** The push device id; empty until the device is registered. */
    public String getDeviceId() {
        return deviceId;
    }

    /** Keeps the launcher badge count; the host has no launcher badge. */
    public void setBadgeNum(Context context, int num) {
        badgeNum = num;
    }
}
