/*
 * Shows or hides the item's full-screen button from the video size the player reports.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.popup.page.PlayerListener

/**
 * Offers the full-screen button only for a landscape video.
 */
class OneNewsPlayerListener(
    private val binding: OneNewsItemShootDetailsBinding
) : PlayerListener {
    override fun onVideoSizeChanged(width: Int, height: Int) {
        // A frame wider than tall shows the button, so 1920×1080 shows it, while square or
        // portrait frames hide it.
        binding.fullScreen.visibility = if (width > height) View.VISIBLE else View.GONE
    }
}
