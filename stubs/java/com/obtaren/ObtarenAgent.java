// Stand-in for the analytics agent (com.obtaren.ObtarenAgent), whose code is not in the tree: events are logged on the device and sent nowhere.
package com.obtaren;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class ObtarenAgent {

    private static final String TAG = "ObtarenAgent";

    public static void track(Context context, String event, Map<String, ?> properties) {
        Log.d(TAG, event + " " + properties);
    }
}
