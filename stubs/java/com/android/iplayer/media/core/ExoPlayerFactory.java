// Stand-in for iPlayer's ExoPlayerFactory (com.android.iplayer.media.core), which no registry serves: makes a media player that decodes nothing.
package com.android.iplayer.media.core;

import android.content.Context;

import com.android.iplayer.base.AbstractMediaPlayer;

public class ExoPlayerFactory {

    public static ExoPlayerFactory create() {
        return new ExoPlayerFactory();
    }

    public AbstractMediaPlayer createPlayer(Context context) {
        return new AbstractMediaPlayer(context) {
        };
    }
}
