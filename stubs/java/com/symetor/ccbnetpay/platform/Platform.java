// Stand-in for the bank pay SDK's Platform (com.symetor.ccbnetpay.platform), whose code is not in the tree: a payment channel.
package com.symetor.ccbnetpay.platform;

public abstract class Platform {

    /** Where the payment is made. */
    public enum PayStyle {
        APP_PAY
    }

    public abstract void pay();
}
