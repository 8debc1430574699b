// Stand-in for the bank pay SDK's CcbPayResultListener (com.symetor.ccbnetpay.message), whose code is not in the tree.
package com.symetor.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> result);

    void onFailed(String message);
}
