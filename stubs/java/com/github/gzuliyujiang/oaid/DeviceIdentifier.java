// Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzuliyujiang.oaid), which no registry serves: the Android ID from the platform settings.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifier {

    private static Application sApplication;

    public static void register(Application application) {
        sApplication = application;
    }

    /** The device's Android ID, or "" when it has none. */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
