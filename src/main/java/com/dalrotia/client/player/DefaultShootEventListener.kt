package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.widget.VideoPlayer

/**
 * Plays through the Exo decoder; the screen follows no player event.
 */
class DefaultShootEventListener(private val player: VideoPlayer) : OnPlayerEventListener() {

    override fun createMediaPlayer(): AbstractMediaPlayer {
        return ExoPlayerFactory.create().createPlayer(player.context)
    }
}
