/*
 * Shows a full-screen pause advertisement as either an image or a looping video, and sends a tap
 * on it to an in-app destination. The ad is picked from the cached ad list by `initVariable`,
 * which must run before `initView` so that `initView` has an entity to render. `initView` then
 * draws the ad and wires the close and tap handlers. The activity is also the player's listener
 * and forwards its resume, pause and destroy events to the player. `isClickAd` lets a tap navigate
 * at most once per activity instance.
 */
package com.dalrotia.client.ui.module_video

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityVideoPauseAdBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil

class VideoPauseAdActivity: BaseActivity<VideoAdPresenter, ActivityVideoPauseAdBinding>() ,IView,PlayerListener{
    private var mLaunchVideoEntity: LaunchVideoEntity? = null
    private var isClickAd: Boolean = false
    private var pageType = 0
    /**
     * Any requested enter or exit animation is replaced with none, so this screen appears and
     * disappears without a transition.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }
    override fun loadData() {

    }

    override fun initVariable() {
        // A missing extra gives 0, which `getAd` maps to no ad at all.
        pageType = intent.getIntExtra("page_type",0)
        mLaunchVideoEntity = getAd()
        if (pageType == 2) {
            // Only page type 2 forces the ad to be marked as skippable, whatever the server sent.
            mLaunchVideoEntity?.cmsBossAdvVideoCanJump = 1
        }
    }

    /**
     * Maps page type 1, 2 or 3 to the sort string "1", "2" or "3" and returns the first ad with
     * that sort. For example, type 2 finds the first ad whose sort is "2". Any other type, a null
     * list or no match gives null.
     */
    private fun getAd(): LaunchVideoEntity? {
        val adList = AppInfoUtils.getVideoAdList()
        val sorts: String? = when(pageType) {
            1 -> "1"
            2 -> "2"
            3 -> "3"
            else -> null
        }
        return sorts?.let { sort ->
            adList?.find {
                sort == it.cmsBossAdvVideoSorts
            }
        }
    }

    override fun initView() {
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        // A null entity fails this check, so it falls into the video branch with an empty URL.
        if (mLaunchVideoEntity?.cmsBossAdvVideoType == 1) {
            binding.adImage.visibility = View.VISIBLE
            GlideEngine.instance.loadPhoto(this, mLaunchVideoEntity?.cmsBossAdvVideoUrl ?: "", binding.adImage)
        } else {
            binding.adVideo.visibility = View.VISIBLE
            // Passes this activity as the listener, which is how `onPlayerState` receives
            // completion events.
            IPlayerConfig.initOneNewsSplashAdConfig(binding.adVideo, "", this)
            // Preloading starts first, and the player is then given the preload URL for the same
            // address, so playback reads through the cache.
            VideoCache.getInstance().startPreloadTask(mLaunchVideoEntity?.cmsBossAdvVideoUrl ?: "")
            binding.adVideo.setDataSource(
                VideoCache.getInstance().getPlayPreloadUrl(mLaunchVideoEntity?.cmsBossAdvVideoUrl ?: ""))
            binding.adVideo.play()
        }
        binding.tvClose.clickNoRepeat {
            finish()
        }
        binding.adImage.setOnClickListener {
            clickAd()
        }
        // Both views get the same handler, and only the one made visible can receive taps.
        binding.adVideo?.setOnClickListener {
            clickAd()
        }
    }

    fun clickAd() {
        if (mLaunchVideoEntity != null) {
            // The flag is set only for the jump types handled below. An unrecognised type leaves
            // it false, so later taps try again. For type "2" it is set before navigating, so a
            // navigation that throws still blocks further taps.
            if (isClickAd) return
            when (mLaunchVideoEntity?.cmsBossAdvVideoJumpUrlType) {
                "1" -> { //文章
                    isClickAd = true
                    NewsDetailsPageUtil.getInstance().jumpToDetailsPage(mLaunchVideoEntity?.contentType?.toInt(),mLaunchVideoEntity?.contentId,mLaunchVideoEntity?.modelType)
                }
                "2" -> { //网页
                    try {
                        isClickAd = true
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("linkUrl", mLaunchVideoEntity?.cmsBossAdvStartJumpUrl)
                            .withString(
                                "contId",
                                mLaunchVideoEntity?.contentId.toString()
                            )
                            .withString(
                                "dataObjId",
                                mLaunchVideoEntity?.contentType.toString()
                            )
                            .withString("title", mLaunchVideoEntity?.contentTitle).navigation()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                "4" -> {//活动
                    // Content type "5" opens the vote screen with `moduleType` as its id. Every
                    // other content type opens the activity page in the web container.
                    when (mLaunchVideoEntity!!.contentType) {
                        "5" -> { //调查
                            isClickAd = true
                            val postcard = ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")
                            postcard.withInt("activityId", mLaunchVideoEntity!!.moduleType ?: 0)
                                .navigation()
                        } else -> { //已有活动
                            isClickAd = true
                            // `moduleType` fills the placeholder in the activity URL template,
                            // falling back to 0 when null.
                            var linkUrl  = String.format(
                                PhoneApplication.activity_url,
                                mLaunchVideoEntity!!.moduleType ?: 0
                            )
                            if (LoginUtils.isLogin()) {
                                // Only logged-in users get a token appended. A null token appends
                                // an empty value.
                                linkUrl += "&token=" + (LoginUtils.getToken() ?: "")
                            }
                            val shareUrl =  String.format(
                                PhoneApplication.activity_share_url,
                                mLaunchVideoEntity!!.moduleType ?: 0
                            )
                            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                .withString("needBack", "false")
                                .withString("shareUrl", shareUrl)
                                .withString("linkUrl", linkUrl)
                                .navigation()
                        }
                    }
                }
                "5" -> { //直播
                    isClickAd = true
                    val postcard = ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                    // The live id is `moduleType` sent as a string, for example "0" when it is
                    // null.
                    postcard.withString("liveId", (mLaunchVideoEntity!!.moduleType ?: 0).toString())
                        .navigation()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The player follows the activity lifecycle, so video pauses and resumes with the screen.
        binding.adVideo.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adVideo.onPause()
    }

    override fun onPlayerState(state: PlayerState, message: String) {
        // Restarting at completion makes the video ad loop until the user closes the screen or
        // leaves it.
        if (state == PlayerState.STATE_COMPLETION) {
            binding.adVideo.rePlay()
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    override fun onDestroy() {
        // The player is paused, reset and then destroyed. Any error is swallowed so that
        // `super.onDestroy` still runs.
        try {
            binding.adVideo.onPause()
            binding.adVideo.onReset()
            binding.adVideo.onDestroy()
        } catch (e: Throwable) {
            // player teardown failures are ignored
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses skip `super.onKeyDown`, where the activity's default back handling would
        // otherwise begin.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            false
        } else super.onKeyDown(keyCode, event)
    }

}
