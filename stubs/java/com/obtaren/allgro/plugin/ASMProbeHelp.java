// Stand-in for the analytics agent's click probe (com.obtaren.allgro.plugin.ASMProbeHelp), whose code is not in the tree: clicks and tab changes are logged on the device and sent nowhere.
package com.obtaren.allgro.plugin;

import android.util.Log;
import android.view.View;

public class ASMProbeHelp {

    private static final String TAG = "ASMProbeHelp";
    private static final ASMProbeHelp INSTANCE = new ASMProbeHelp();

    public static ASMProbeHelp getInstance() {
        return INSTANCE;
    }

    public void trackViewOnClick(View view, boolean isFromUser) {
        Log.d(TAG, "click " + view);
    }

    public void trackTabLayout(Object listener, Object tab, boolean isFromUser) {
        Log.d(TAG, "tab " + tab);
    }
}
