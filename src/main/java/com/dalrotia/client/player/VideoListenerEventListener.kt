package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.ui.popup.page.PlayerListener

/**
 * Plays through the Exo decoder and passes the player's state and video size on to the screen's
 * listener, when it has one.
 */
class VideoListenerEventListener(
    private val player: VideoPlayer,
    private val mPlayerListener: PlayerListener
) : OnPlayerEventListener() {

    override fun createMediaPlayer(): AbstractMediaPlayer {
        return ExoPlayerFactory.create().createPlayer(player.context)
    }

    override fun onPlayerState(state: PlayerState?, message: String?) {
        super.onPlayerState(state, message)
        if (state != null) mPlayerListener.onPlayerState(state, message ?: "")
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        super.onVideoSizeChanged(width, height)
        mPlayerListener.onVideoSizeChanged(width, height)
    }
}
