/*
 * Shows a news video entry as a cover with title, source and time, and plays the video in place
 * when the play image is tapped. The tap builds a new VideoPlayer that fills the fljps container,
 * hides the cover and play image, starts preparing the player asynchronously and hands it to
 * block. Stopping takes two calls, made by the host (TabFragment) in this order: videoReset takes
 * the player's view out and shows the cover again, then resetPlayer resets the player and drops
 * it. block must be set before the tap to receive the player.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.android.iplayer.widget.VideoPlayer
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNewsNormalTitleVideoBinding
import com.dalrotia.client.other.GlideEngine

/**
 * A video item: title, source, time and cover. A tap on the cover plays the video in place and
 * hands the player to [block].
 */
class NewsNormalTitleVideoWidget(context: Context, private val data: BaseWidgetData) :
    BaseWidget<LayoutNewsNormalTitleVideoBinding>(context, data) {

    var block: ((videoPlayer: VideoPlayer) -> Unit)? = null
    private var videoPlayer: VideoPlayer? = null

    init {
        binding.tvNewsTitle.text = data.title
        binding.tvAuthorName.text = data.origin
        // createTime is used only when displayTimeForString is null; an empty display time is
        // still shown as is.
        binding.tvTime.text = data.displayTimeForString ?: data.createTime
        GlideEngine.getInstance().loadPhoto(context, data.coverImgUrl ?: "", binding.videoBg)
        binding.videoImg.setOnClickListener { play() }
    }

    private fun play() {
        val url = data.videoUrl
        // Without a video URL the tap does nothing and the cover stays.
        if (url.isNullOrEmpty()) return
        val player = VideoPlayer(context)
        binding.fljps.addView(player, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        binding.videoBg.visibility = View.GONE
        binding.videoImg.visibility = View.GONE
        player.setDataSource(url)
        player.prepareAsync()
        // Kept so resetPlayer can reset it; the play image is hidden, so no second player can
        // start until videoReset shows it again.
        videoPlayer = player
        block?.invoke(player)
    }

    /** Back to the cover. */
    fun videoReset() {
        // Only the view is removed here; the player is still held until resetPlayer.
        videoPlayer?.let { binding.fljps.removeView(it) }
        binding.videoBg.visibility = View.VISIBLE
        binding.videoImg.visibility = View.VISIBLE
    }

    fun resetPlayer() {
        // After this the reference is null, so a later videoReset can no longer remove the
        // player's view.
        videoPlayer?.onReset()
        videoPlayer = null
    }

    /**
     * Does nothing; the content is set only from the constructor's data.
     */
    override fun setData(data: WidgetData) {
    }
}
