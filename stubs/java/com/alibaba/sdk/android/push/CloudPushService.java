// Stand-in for Aliyun push's CloudPushService (com.alibaba.sdk.android.push), which no registry serves: this host has no push channel, so the device is not registered.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {

    private int badgeNum;

    /** The push device id; empty, as no push registration happens on this host. */
    public String getDeviceId() {
        return "";
    }

    /** Keeps the launcher badge count; the host has no launcher badge. */
    public void setBadgeNum(Context context, int num) {
        badgeNum = num;
    }
}
