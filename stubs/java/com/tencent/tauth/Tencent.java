// Stand-in for the QQ SDK's Tencent (com.tencent.tauth), which no registry serves: QQ sign-in and sharing are not rebuilt; it answers as the SDK does without QQ (login cancelled, share failed).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** The error code shareToQQ reports when no QQ client can take the share. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** No QQ session is ever held here. */
    public boolean isSessionValid() {
        return false;
    }

    public String getOpenId() {
        return null;
    }

    /** Whether the QQ client is installed on this device. */
    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Sign-in is not available: the listener is told it was cancelled. */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        if (listener != null) listener.onCancel();
        return -1;
    }

    /** Sharing needs the QQ client: the listener gets an error. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "没有安装QQ", null));
    }

    public void releaseResource() {
    }
}
