// Stand-in for Aliyun push's OnPushParseFailedListener (com.alibaba.sdk.android.push.popup), which no registry serves.
package com.alibaba.sdk.android.push.popup;

import android.content.Intent;

public interface OnPushParseFailedListener {
    /** The launch intent carries no notification. */
    void onNotPushData(Intent intent);

    /** The launch intent carries a notification whose extras cannot be read. */
    void onParseFailed(Intent intent);
}
