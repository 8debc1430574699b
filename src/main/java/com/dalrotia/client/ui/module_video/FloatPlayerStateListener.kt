/*
 * Relays float-player events to the item and the activity. A landscape video (width greater than
 * height) shows the full-screen button, while square or portrait video hides it. Each progress
 * tick records the position on the activity, and reaching the total duration triggers the end ad.
 * State changes are ignored.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ui.popup.page.FloatPlayerListener

class FloatPlayerStateListener(
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val activity: OneNewsVideoListStyle2Activity
) : FloatPlayerListener {

    override fun onVideoSizeChanged(width: Int, height: Int) {
        if (width > height) {
            binding.fullScreen.visibility = View.VISIBLE
        } else {
            binding.fullScreen.visibility = View.GONE
        }
    }

    override fun onProgress(currentDuration: Long, totalDuration: Long) {
        activity.currentPosition = currentDuration
        if (currentDuration >= totalDuration) {
            activity.showEndAd()
        }
    }

    override fun onPlayerState(state: PlayerState, message: String) {}
}
