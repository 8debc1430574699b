/*
 * Reacts to ExoPlayer events: when the player reports STATE_READY it sets playWhenReady so
 * playback starts, and playback errors are only printed to the stack trace.
 */
package com.dalrotia.client.ui.common

import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class FloatVideoListener(
    private val player: ExoPlayer?,
    private val activity: HomeActivity
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_READY) {
            player?.let {
                player.playWhenReady = true
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        error.printStackTrace()
    }

    /**
     * The floating player view becomes visible only once a frame has actually rendered, not when
     * the state turns ready.
     */
    override fun onRenderedFirstFrame() {
        activity.binding.floatVideoPlayer.visibility = View.VISIBLE
    }
}
