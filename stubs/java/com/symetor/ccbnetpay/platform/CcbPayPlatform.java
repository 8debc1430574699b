// Stand-in for the bank pay SDK's CcbPayPlatform (com.symetor.ccbnetpay.platform), whose code is not in the tree: payment is not rebuilt, so pay() reports a payment that was not made.
package com.symetor.ccbnetpay.platform;

import android.app.Activity;

import com.symetor.ccbnetpay.Constant;
import com.symetor.ccbnetpay.message.CcbPayResultListener;
import com.symetor.ccbnetpay.util.CcbPayUtil;
import com.symetor.ccbnetpay.util.SdkLogUtil;

public class CcbPayPlatform extends Platform {

    private final Activity activity;
    private final CcbPayResultListener listener;
    private final String params;
    private final PayStyle payStyle;

    private CcbPayPlatform(Builder builder) {
        activity = builder.activity;
        listener = builder.listener;
        params = builder.params;
        payStyle = builder.payStyle;
    }

    /** The bank's app and pay page are not on this host: the listener hears that nothing was paid. */
    @Override
    public void pay() {
        SdkLogUtil.i(Constant.TAG, "---pay " + payStyle + "---" + params);
        CcbPayUtil.getInstance().setListener(listener);
        Runnable fail = () -> CcbPayUtil.getInstance().sendFailResult("未完成支付");
        if (activity != null) activity.runOnUiThread(fail);
        else fail.run();
    }

    public static class Builder {
        private Activity activity;
        private CcbPayResultListener listener;
        private String params;
        private PayStyle payStyle = PayStyle.APP_PAY;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public CcbPayPlatform build() {
            return new CcbPayPlatform(this);
        }
    }
}
