/*
 * Bridges PictureSelector's video preview to ExoPlayer. Attaching a PlayerView builds a player and
 * hooks the shared playerListener into it; that listener passes state changes on to every
 * registered OnPlayerListener. onStarPlayer then loads and plays the media, and detaching or
 * destroy releases the player. The playback calls act on player.player, so the attach step must
 * come first.
 */
package com.dalrotia.client.other

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPlayerListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * PictureSelector's video preview through ExoPlayer: one player per PlayerView, made when the view
 * is attached and released when it is detached.
 */
class ExoPlayerEngine : VideoPlayerEngine<PlayerView> {

    /**
     * Copy-on-write, so a listener can be added or removed while events are being passed on
     * without breaking that loop; one list serves every player this engine builds.
     */
    private val listeners = CopyOnWriteArrayList<OnPlayerListener>()

    /**
     * This one object is added to each player built on attach, so all of them report to the same
     * listeners.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            listeners.forEach { it.onPlayerError() }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only ready, buffering and ended are passed on; any other playback state is dropped.
            when (playbackState) {
                Player.STATE_READY -> listeners.forEach { it.onPlayerReady() }
                Player.STATE_BUFFERING -> listeners.forEach { it.onPlayerLoading() }
                Player.STATE_ENDED -> listeners.forEach { it.onPlayerEnd() }
            }
        }
    }

    override fun onCreateVideoPlayer(context: Context): View {
        return PlayerView(context).apply { useController = true }
    }

    override fun onStarPlayer(player: PlayerView, media: LocalMedia) {
        // With no attached player the call does nothing.
        val exoPlayer = player.player ?: return
        val path = media.availablePath
        val uri = if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) {
            Uri.parse(path)
        } else {
            Uri.fromFile(java.io.File(path))
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun onResume(player: PlayerView) {
        player.player?.play()
    }

    override fun onPause(player: PlayerView) {
        player.player?.pause()
    }

    override fun isPlaying(player: PlayerView): Boolean {
        return player.player?.isPlaying == true
    }

    override fun addPlayListener(playerListener: OnPlayerListener) {
        // Skips duplicates, so one listener is not called twice per event.
        if (!listeners.contains(playerListener)) listeners.add(playerListener)
    }

    override fun removePlayListener(playerListener: OnPlayerListener?) {
        // A null argument clears every listener instead of removing one.
        if (playerListener != null) listeners.remove(playerListener) else listeners.clear()
    }

    override fun onPlayerAttachedToWindow(player: PlayerView) {
        val exoPlayer = ExoPlayer.Builder(player.context).build()
        exoPlayer.addListener(playerListener)
        player.player = exoPlayer
    }

    override fun onPlayerDetachedFromWindow(player: PlayerView) {
        // The listener comes off before release, so the released player sends no more events. The
        // view's player is then cleared, which turns later play, pause and isPlaying calls into
        // no-ops or false.
        player.player?.let {
            it.removeListener(playerListener)
            it.release()
        }
        player.player = null
    }

    override fun destroy(player: PlayerView) {
        // Same teardown as a detach.
        onPlayerDetachedFromWindow(player)
    }
}
