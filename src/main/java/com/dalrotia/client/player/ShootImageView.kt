package com.dalrotia.client.player

import android.content.Context
import android.widget.ImageView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.other.GlideEngine

/**
 * The video's cover over the picture until playback starts; it comes back when the player is
 * reset or stopped. A tap on the cover hands the player to [block], when given, and plays.
 * With [showWhilePlaying] the cover stays over the picture while it plays.
 */
open class ShootImageView(
    context: Context,
    private val coverPath: String,
    private val showWhilePlaying: Boolean,
    private val block: ((player: VideoPlayer) -> Unit)? = null
) : BaseControlWidget(context) {

    private lateinit var cover: ImageView

    override fun getLayoutId(): Int = 0

    override fun initViews() {
        cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener {
            videoPlayer?.let { player ->
                block?.invoke(player)
                player.play()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (coverPath.isNotEmpty()) GlideEngine.instance.loadPhoto(context, coverPath, cover)
    }

    override fun onPlayerState(state: PlayerState?, message: String?) {
        when (state) {
            PlayerState.STATE_START, PlayerState.STATE_PLAY, PlayerState.STATE_ON_PLAY ->
                if (!showWhilePlaying) visibility = GONE
            PlayerState.STATE_RESET, PlayerState.STATE_STOP -> visibility = VISIBLE
            else -> {}
        }
    }

    override fun onReset() {
        visibility = VISIBLE
    }
}
