// Stand-in for iPlayer's IjkPlayerFactory (com.android.iplayer.media.core), which no registry serves: makes a media player that keeps its options and decodes nothing.
package com.android.iplayer.media.core;

import android.content.Context;

import com.android.iplayer.base.AbstractMediaPlayer;

public class IjkPlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    public AbstractMediaPlayer createPlayer(Context context) {
        return new AbstractMediaPlayer(context) {
        };
    }
}
