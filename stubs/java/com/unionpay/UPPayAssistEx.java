// Stand-in for UnionPay's UPPayAssistEx (com.unionpay), which no registry serves: payment is not rebuilt, so the payment page never opens and nothing is paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** Result of startPay when the payment page could not be opened. */
    public static final int PAY_PAGE_NOT_OPENED = -1;

    /** Returns 0 when the payment page opens; here it never does. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PAY_PAGE_NOT_OPENED;
    }
}
