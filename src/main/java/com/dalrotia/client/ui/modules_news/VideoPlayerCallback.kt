/*
 * Callback that receives a VideoPlayer and takes no action on it.
 */
package com.dalrotia.client.ui.modules_news

import com.android.iplayer.widget.VideoPlayer

internal object VideoPlayerCallback : (VideoPlayer) -> Unit {
    override fun invoke(player: VideoPlayer) {
    }
}
