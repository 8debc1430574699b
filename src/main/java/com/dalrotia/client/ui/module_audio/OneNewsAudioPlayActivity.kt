/*
 * Plays one audio URL from the intent on a player with a fixed background colour. It first posts
 * CloseAudio on the default EventBus. It then configures the player, starts a cache preload and
 * feeds the player the cache's preload URL. Pause and destroy are forwarded to the player, and any
 * exception is swallowed.
 */
package com.dalrotia.client.ui.module_audio

import android.graphics.Color
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsAudioPlayBinding
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.module_video.OneNewsVideoDetailsView
import org.greenrobot.eventbus.EventBus

class OneNewsAudioPlayActivity : BaseActivity<OneNewsAudioReviewPresenter, ActivityOneNewsAudioPlayBinding>(), OneNewsVideoDetailsView {

    /**
     * Parsed by Color.parseColor in initView, so it must stay a valid colour string.
     */
    private var bgColor: String = "#e8a15c"
    private var audioUrl: String? = null

    override fun loadData() {}

    override fun initVariable() {
        // May be null; initView substitutes an empty string wherever it uses it.
        audioUrl = intent.getStringExtra("audioUrl")

        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        with(binding) {
            root.setBackgroundColor(Color.parseColor(bgColor))

            IPlayerConfig.initAudioConfigShoot(videoPlayer, "")
            VideoCache.getInstance().run {
                startPreloadTask(audioUrl ?: "")
                // The player gets the URL returned by VideoCache, not audioUrl itself, after the
                // preload for that URL has been started.
                videoPlayer.setDataSource(getPlayPreloadUrl(audioUrl ?: ""))
            }

            videoPlayer.play()
        }
    }

    override fun onPause() {
        try {
            // The player pauses before super.onPause; its exceptions are swallowed.
            binding.videoPlayer.onPause()
        } catch (e: Exception) {

        }
        super.onPause()
    }

    /**
     * super.onDestroy runs first. The player is then paused, reset and destroyed in that order,
     * and any Throwable is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.videoPlayer.let {
                it.onPause()
                it.onReset()
                it.onDestroy()
            }
        } catch (e: Throwable) {

        }
    }
}
