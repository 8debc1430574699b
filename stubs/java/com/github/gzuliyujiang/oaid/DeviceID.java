// Stand-in for Android_CN_OAID's DeviceID (com.github.gzuliyujiang.oaid), which no registry serves: no vendor OAID service exists on this host, so every request ends in the error callback.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {

    public static void getOAID(Context context, IGetter getter) {
        if (getter != null) getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
