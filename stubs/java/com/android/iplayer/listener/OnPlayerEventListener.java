// Stand-in for iPlayer's OnPlayerEventListener (com.android.iplayer.listener), which no registry serves: what a VideoPlayer reports to the screen.
package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.model.PlayerState;

public abstract class OnPlayerEventListener {

    /** The decoder to use for the next prepare; null for the default one. */
    public AbstractMediaPlayer createMediaPlayer() {
        return null;
    }

    public void onPlayerState(PlayerState state, String message) {
    }

    /** Position and length of the media, in milliseconds. */
    public void onProgress(long currentDurtion, long totalDurtion) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }
}
