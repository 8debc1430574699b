/*
 * Reacts to floating-player callbacks. It shows the full-screen button only for landscape video
 * sizes. It also records playback progress on the activity and shows the end ad once progress
 * reaches the total duration.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.popup.page.FloatPlayerListener

class FloatPlayerEventListener(
    private val binding: OneNewsItemShootDetailsBinding,
    private val activity: OneNewsVideoListActivity
) : FloatPlayerListener {
    override fun onVideoSizeChanged(width: Int, height: Int) {
        // Equal width and height does not count as landscape, so the button is hidden.
        if (width > height) {
            binding.fullScreen.visibility = View.VISIBLE
        } else {
            binding.fullScreen.visibility = View.GONE
        }
    }

    override fun onPlayerState(playState: PlayerState, msg: String) {
    }

    override fun onProgress(currentDurtion: Long, totalDurtion: Long) {
        activity.currentPosition = currentDurtion
        //检测是否播放完成
        if (currentDurtion >= totalDurtion) {
            activity.showEndAd()
        }
    }

}
