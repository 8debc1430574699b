// Stand-in for Aliyun push's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk), which no registry serves.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService();

    /** The SDK's set-up before registering; the stand-in has nothing to set up. */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
