// Stand-in for iPlayer's PlayerUtils (com.android.iplayer.utils), which no registry serves.
package com.android.iplayer.utils;

public class PlayerUtils {

    private static final PlayerUtils INSTANCE = new PlayerUtils();

    public static PlayerUtils getInstance() {
        return INSTANCE;
    }

    /** The buffered position in milliseconds for a buffer percent of a media of the given length. */
    public int formatBufferPercent(int percent, long duration) {
        return (int) (Math.max(0, Math.min(100, percent)) * duration / 100);
    }
}
