/*
 * Plays one video whose address comes from the "videoUrl" intent extra. initVariable posts
 * CloseAudio on EventBus and reads that extra. initView sets up the player, starts a VideoCache
 * preload and plays from the cache's address, so it relies on videoUrl already being read. The
 * lifecycle methods pass pause and destroy on to the player.
 */
package com.dalrotia.client.ui.module_shop.ui.support

import android.view.View
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsShopSupportVideoBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.page.VideoStateListener
import org.greenrobot.eventbus.EventBus

class OneNewsShopSupportVideoActivity :
    BaseActivity<OneNewsShopSupportVideoPresenter, ActivityOneNewsShopSupportVideoBinding>(),
    OneNewsShopSupportVideoView {
    /**
     * This is null when the extra is missing, and every use falls back to an empty string.
     */
    private var videoUrl: String? = ""

    override fun initVariable() {
        EventBus.getDefault().post(CloseAudio())
        videoUrl = intent.getStringExtra("videoUrl")
    }

    override fun initView() {

        with(binding) {
            IPlayerConfig.initOneNewsVideoConfig(videoPlayer, object : PlayerListener {
                override fun onVideoSizeChanged(width: Int, height: Int) {
                    // The full-screen button shows only when the width is strictly greater than
                    // the height. For example, 1920x1080 shows it, while 1080x1920 or 720x720
                    // hides it.
                    if (width > height) {
                        fullScreen.visibility = View.VISIBLE
                    } else {
                        fullScreen.visibility = View.GONE
                    }
                }

                override fun onPlayerState(state: PlayerState, message: String) {
                }
            }, object : VideoStateListener {
                override fun onProgressChanged(fromUser: Boolean) {
                }

            })

            // Starts caching the URL, then gives the player the cache's playback address instead
            // of the raw URL.
            VideoCache.getInstance().let {
                it.startPreloadTask(videoUrl ?: "")
                videoPlayer.setDataSource(it.getPlayPreloadUrl(videoUrl ?: ""))
            }
            videoPlayer.play()

            fullScreen.clickNoRepeat {
                videoPlayer.startFullScreen()
            }

            ivBack.clickNoRepeat {
                finish()
            }

            // A tap on the player switches between play and pause.
            videoPlayer.setOnClickListener {
                videoPlayer.playOrPause()
            }
        }
    }

    override fun loadData() {
    }

    override fun onPause() {
        // Player errors are ignored here so that super.onPause always runs.
        try {
            binding.videoPlayer.onPause()
        } catch (e: Exception) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        // The activity is torn down first, then the player is released, and any error is ignored.
        super.onDestroy()
        try {
            binding.videoPlayer.onDestroy()
        } catch (e: Exception) {
        }
    }

}
