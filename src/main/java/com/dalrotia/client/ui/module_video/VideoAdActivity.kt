/*
 * Shows a full-screen ad picked by the page_type intent extra. The ad is either an image or a
 * video that loops, with an optional close button and a countdown that closes the page when it
 * runs out. initVariable picks the ad entry and sets the duration, then initView builds the image
 * or the player, wires the clicks and starts the countdown. Tapping the ad stops the countdown and
 * opens a target chosen by the jump type. The lifecycle methods stop and restart the countdown
 * from remainingTime, pause and resume the player, and release it when the page is destroyed.
 */
package com.dalrotia.client.ui.module_video

import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityVideoAdBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil

class VideoAdActivity : BaseActivity<VideoAdPresenter, ActivityVideoAdBinding>(), IView, PlayerListener {
    /**
     * Null when page_type is not 1, 2 or 3, or when no ad in the list has a matching sort; later
     * code checks for null before use.
     */
    private var mLaunchVideoEntity: LaunchVideoEntity? = null
    /**
     * Seconds left on the countdown, rewritten on every tick so a new timer can start from that
     * point after a pause.
     */
    private var remainingTime: Int = 0
    /**
     * Set only in onFinish; once true, startCountDown and onResume never start a timer again.
     */
    private var isCountDownFinish = false
    private var mAdTotalDuration: Int = 0
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * True once a tap has opened another page, so further taps do nothing; onResume clears it, and
     * clickAd reads it to decide whether to restart the countdown.
     */
    private var isClickAd: Boolean = false

    /**
     * 页面类型，对应广告的 cmsBossAdvVideoSorts（1、2、3）
     */
    private var pageType: Int = 0

    /**
     * 播放器
     */
    private var videoPlayer: VideoPlayer? = null

    /**
     * Ignores the requested animations and always passes 0, 0, whatever the caller asks for.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }

    override fun initVariable() {
        // A missing extra gives 0, which getAd maps to a null ad.
        pageType = intent.getIntExtra("page_type", 0)
        mLaunchVideoEntity = getAd()
        mAdTotalDuration = mLaunchVideoEntity?.cmsBossAdvVideoDisplayDuration ?: 0
        remainingTime = mAdTotalDuration
        // Both mAdTotalDuration and remainingTime are zeroed here, since onResume and
        // startCountDown check remainingTime, not mAdTotalDuration.
        if (pageType == 2) {
            // 该类型的广告可直接关闭，不显示广告倒计时
            mLaunchVideoEntity?.cmsBossAdvVideoCanJump = 1
            mAdTotalDuration = 0
            remainingTime = 0
        }
    }

    /**
     * Turns pageType 1, 2 or 3 into the matching string and returns the first ad whose
     * cmsBossAdvVideoSorts equals it; returns null for any other page type, a null list or no
     * match.
     */
    private fun getAd(): LaunchVideoEntity? {
        val list = AppInfoUtils.getVideoAdList()
        val type = when (pageType) {
            1 -> "1"
            3 -> "3"
            2 -> "2"
            else -> return null
        }
        return list?.firstOrNull { it.cmsBossAdvVideoSorts == type }
    }

    override fun initView() {
        binding.tvClose.visibility =
            if (mLaunchVideoEntity != null && mLaunchVideoEntity!!.cmsBossAdvVideoCanJump == 1) View.VISIBLE else View.GONE
        // Only type 1 counts as an image; any other type, or a null ad, takes the video branch.
        val isImage = mLaunchVideoEntity != null && mLaunchVideoEntity!!.cmsBossAdvVideoType == 1
        val adImgUrl: String = mLaunchVideoEntity?.cmsBossAdvVideoUrl ?: ""
        if (isImage) {
            // 图片
            binding.adImage.visibility = View.VISIBLE
            GlideEngine.instance.loadPhoto(this, adImgUrl, binding.adImage)
        } else {
            // 视频
            binding.flVideo.visibility = View.VISIBLE
            // 构建播放器
            val videoPlayer = VideoPlayer(this)
            IPlayerConfig.initOneNewsSplashAdConfig(videoPlayer, "", this)
            // The preload task starts before the play URL is fetched, so the player reads through
            // VideoCache.
            VideoCache.getInstance().startPreloadTask(adImgUrl)
            val preloadUrl = VideoCache.getInstance().getPlayPreloadUrl(adImgUrl)
            videoPlayer.setDataSource(preloadUrl)
            videoPlayer.play()
            this.videoPlayer = videoPlayer
            binding.flVideo.addView(videoPlayer)
        }
        binding.tvClose.clickNoRepeat {
            finish()
        }
        binding.adImage.setOnClickListener {
            clickAd()
        }
        videoPlayer?.setOnClickListener {
            clickAd()
        }
        // A zero duration (page type 2 or no ad) means no countdown text and no automatic close.
        if (mAdTotalDuration > 0) {
            binding.tvSkip.visibility = View.VISIBLE
            binding.tvSkip.text = "广告剩余${mAdTotalDuration}秒"
            startCountDown()
        }
    }

    fun clickAd() {
        val advEntity: LaunchVideoEntity = mLaunchVideoEntity ?: return
        if (isClickAd) return
        pauseCountDown()
        val jumpType: String? = advEntity.cmsBossAdvVideoJumpUrlType
        if ("1".equals(jumpType)) {             // 直接跳转
            // 跳转稿件详情
            isClickAd = true
            NewsDetailsPageUtil
                .getInstance()
                .jumpToDetailsPage(
                    advEntity.contentType?.toInt(),
                    advEntity.contentId,
                    advEntity.modelType
                )
        } else if ("2".equals(jumpType)) {      // '直接打开外链',
            try {
                isClickAd = true
                ARouter.getInstance()
                    .build("/MODULE_MAIN/OutLinkActivity")
                    .withString("linkUrl", advEntity.cmsBossAdvStartJumpUrl)
                    .withString("contId", advEntity.contentId.toString())
                    .withString("dataObjId", advEntity.contentType.toString())
                    .withString("title", advEntity.contentTitle)
                    .navigation()
            } catch (e: Exception) {
                // Clearing the flag lets the countdown restart below and lets a later tap try
                // again.
                isClickAd = false
                e.printStackTrace()
            }
        } else if ("3".equals(jumpType)) {
            // 不做处理
        } else if ("4".equals(jumpType)) {      //跳转活动
            // Content type 5 opens the vote page, and moduleType is used as the activity id; any
            // other content type opens the activity web page.
            if ("5" == advEntity.contentType) {
                // 投票
                isClickAd = true
                ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")
                    .withInt("activityId", advEntity.moduleType ?: 0)
                    .navigation()
            } else {
                // 活动
                isClickAd = true
                // moduleType, or 0 when it is null, fills the format string; the login token is
                // appended to this URL but not to the share URL.
                var activityUrl: String = java.lang.String.format(
                    PhoneApplication.activity_url,
                    advEntity.moduleType ?: 0
                )
                if (LoginUtils.isLogin()) {
                    activityUrl += "&token=" + (LoginUtils.getToken() ?: "")
                }
                val activityShareUrl: String = java.lang.String.format(
                    PhoneApplication.activity_share_url,
                    advEntity.moduleType ?: 0
                )
                ARouter.getInstance()
                    .build("/MODULE_MAIN/OutLinkActivity")
                    .withString("needBack", "false")
                    .withString("shareUrl", activityShareUrl)
                    .withString("linkUrl", activityUrl)
                    .navigation()
            }
        } else if ("5" == jumpType) {
            // 直播详情
            isClickAd = true
            ARouter.getInstance()
                .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                .withString("liveId", (advEntity.moduleType ?: 0).toString())
                .navigation()
        }
        if (!isClickAd) {
            startCountDown()
        }
    }

    private fun startCountDown() {
        if (remainingTime <= 0 || isCountDownFinish) return
        mCountDownTimer?.cancel()
        // With remainingTime 5 the timer runs 5000 ms, ticking every second. Integer division
        // truncates, so a tick at 4300 ms shows 4. A restart after a pause begins from those whole
        // seconds.
        mCountDownTimer = object : CountDownTimer(remainingTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = (millisUntilFinished / 1000).toInt()
                if (remainingTime <= 0) {
                    binding.tvSkip.visibility = View.GONE
                } else {
                    binding.tvSkip.text = "广告剩余${remainingTime}秒"
                }
            }

            override fun onFinish() {
                binding.tvSkip.visibility = View.GONE
                isCountDownFinish = true
                // The countdown ending closes the page the same way the close button does.
                finish()
            }

        }.start()
    }

    private fun pauseCountDown() {
        mCountDownTimer?.cancel()
        // Clearing the reference means onDestroy has no timer to cancel after a pause.
        mCountDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Starts a fresh timer whenever the page comes back, including the first resume after
        // initView has already started one; startCountDown cancels that one first.
        if (!isCountDownFinish && remainingTime > 0) {
            startCountDown()
        }
        // Lets the ad be tapped again after returning from the page it opened.
        isClickAd = false
        // 恢复视频播放
        videoPlayer?.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (!isCountDownFinish) {
            pauseCountDown()
        }
        // 暂停视频播放
        videoPlayer?.onPause()
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    override fun onPlayerState(
        state: PlayerState,
        message: String
    ) {
        when (state) {
            PlayerState.STATE_COMPLETION -> {   // 播放完成
                // 重新播放
                videoPlayer?.rePlay()
            }
            else -> {}
        }
    }

    override fun loadData() {
    }


    override fun onDestroy() {
        // Errors during player teardown are swallowed so the timer cancel and super.onDestroy
        // still run.
        try {
            videoPlayer?.onPause()
            videoPlayer?.onReset()
            videoPlayer?.onDestroy()
        } catch (th: Throwable) {
        }
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns false without calling super, so the back key does not go through the
            // Activity's default handling here.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
