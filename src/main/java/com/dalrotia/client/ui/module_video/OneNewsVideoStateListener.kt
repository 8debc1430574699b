package com.dalrotia.client.ui.module_video

import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.other.GlideEngine
import kotlin.jvm.internal.Ref

/**
 * At the end of a video: on Wi-Fi it plays again; otherwise it stays at the end and the video's
 * text is hidden (clickTitleState, shared with the title toggle, becomes true).
 */
class OneNewsVideoStateListener(
    private val clickTitleState: Ref.BooleanRef,
    private val binding: OneNewsItemShootDetailsBinding
) : com.dalrotia.client.ui.popup.page.VideoStateListener {

    override fun onAutoComplete() {
        binding.videoPlayer.onReset()
        binding.videoPlayer.play()
    }

    override fun onComplete() {
        if (NetworkUtils.isWifiConnected()) {
            binding.videoPlayer.onReset()
            binding.videoPlayer.play()
            binding.titleState.visibility = View.GONE
        } else {
            clickTitleState.element = true
            GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                binding.root.context, R.drawable.title_hidden, binding.titleState
            )
            binding.clVideoContent.visibility = View.INVISIBLE
        }
    }
}
