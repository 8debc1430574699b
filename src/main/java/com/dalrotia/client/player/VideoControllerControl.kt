package com.dalrotia.client.player

import android.content.Context
import com.android.iplayer.base.BaseController
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.ui.popup.page.VideoStateListener

/**
 * The controller of a video in a feed: no play controls of its own (the screen handles taps);
 * it tells the screen's [VideoStateListener] of progress and of the end of the video.
 */
class VideoControllerControl(context: Context) : BaseController(context) {

    private var mVideoStateListener: VideoStateListener? = null
    private var mState: PlayerState? = null

    fun setVideoStateListener(listener: VideoStateListener?) {
        mVideoStateListener = listener
    }

    override fun getLayoutId(): Int = 0

    override fun initViews() {
    }

    override fun onPlayerState(state: PlayerState?, message: String?) {
        super.onPlayerState(state, message)
        val previous = mState
        mState = state
        // Told once when the video reaches its end (a listener may mark the player complete again).
        if (state == PlayerState.STATE_COMPLETION && previous != PlayerState.STATE_COMPLETION) mVideoStateListener?.onComplete()
    }

    override fun onProgress(position: Long, duration: Long) {
        super.onProgress(position, duration)
        mVideoStateListener?.onProgressChanged(false)
    }
}
