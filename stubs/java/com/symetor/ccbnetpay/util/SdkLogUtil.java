// Stand-in for the bank pay SDK's SdkLogUtil (com.symetor.ccbnetpay.util), whose code is not in the tree: logs when Constant.LOG is on.
package com.symetor.ccbnetpay.util;

import android.util.Log;

import com.symetor.ccbnetpay.Constant;

public class SdkLogUtil {

    public static void i(String tag, String msg) {
        if (Constant.LOG) Log.i(tag, String.valueOf(msg));
    }
}
