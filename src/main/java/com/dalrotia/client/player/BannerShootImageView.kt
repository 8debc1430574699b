package com.dalrotia.client.player

import android.content.Context
import com.android.iplayer.widget.VideoPlayer

/**
 * The cover of a video in a banner: hidden while the video plays, back when it is reset.
 */
class BannerShootImageView(
    context: Context,
    coverPath: String,
    block: ((player: VideoPlayer) -> Unit)? = null
) : ShootImageView(context, coverPath, false, block)
