// Stand-in for iPlayer's AbstractMediaPlayer (com.android.iplayer.base), which no registry serves: the decoder a VideoPlayer drives; this one keeps its options and decodes nothing.
package com.android.iplayer.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractMediaPlayer {

    protected final Context mContext;
    private final Map<String, Long> options = new HashMap<>();

    protected AbstractMediaPlayer(Context context) {
        this.mContext = context;
    }

    /** Sets a decoder option of the given category. */
    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    /** Length of the loaded media in milliseconds; 0 while unknown (always, as nothing is decoded here). */
    public long getDuration() {
        return 0;
    }
}
