/*
 * Runs app startup from the splash screen: it drops a duplicate launcher entry, tries a deep link,
 * clears an expired login, then either shows a privacy popup or goes straight to initialization.
 * Startup can pass through a bundled intro video (ExoPlayer) and a one-time guide pager. It then
 * reaches one of the init paths chosen by initType, where the presenter fetches the app color and
 * theme and may load a launch ad. A CountDownTimer started through mHandler finally calls
 * jump2Home, which routes to the home screen with ARouter. Push-notification clicks, ad clicks and
 * the countdown share the isClickAd, hasAgreeContract and timer fields, so they must be set in the
 * order the flow expects.
 */
package com.dalrotia.client.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.popup.OnPushParseFailedListener
import com.alibaba.sdk.android.push.popup.PopupNotifyClick
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.PushEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.SplashBaseActivity
import com.dalrotia.client.databinding.ActivitySplashBinding
import com.dalrotia.client.databinding.ItemGuideImageBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.log.LogAPI
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.login.PrivacyContractPopup
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.AppSDKInit
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.util.SplashIntentUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * Also receives presenter results as SplashView, push parse failures, and player state changes
 * from the ad video player it creates in loadAd.
 */
class SplashActivity : SplashBaseActivity<SplashPresenter, ActivitySplashBinding>(), SplashView, OnPushParseFailedListener,
    PlayerListener {
    /**
     * Set when the user has been sent to an ad or push target; jump2Home refuses to run while it
     * is true, and onResume clears it and then goes home.
     */
    private var isClickAd = false
    private var isVideoPlay = false
    /**
     * True once loadAd has stored an ad; afterGetAppTheme resets it to false.
     */
    private var mLoadAdSuccess = false
    private var mAdEntity: LaunchAdEntity? = null
    /**
     * Set by the timer's onFinish so jump2Home does not cancel a timer that has already ended.
     */
    private var isCountDownFinish = false
    /**
     * Ad display length in seconds; it sets the timer length and is also counted down by one on
     * each tick to build the skip label.
     */
    private var mAdShowDuration = 0
    private var mCountDownTimer: CountDownTimer? = null
    private var videoPlayer: VideoPlayer? = null
    private var lastIntentTime: Long = 0
    private var hasAgreeContract: Boolean = false
    private var player: ExoPlayer? = null
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, the main
     * thread here; it only holds the delayed timer start.
     */
    private val mHandler = Handler()

    /**
     * Overwritten in startInit with 1 or 2 before the video end, an error or the guide reads it.
     */
    var initType = 1
    private lateinit var mPopupNotifyClick: PopupNotifyClick
    /**
     * Assigned only in the not-yet-agreed branch of startInit; its accept callback runs after
     * show, so the property is set by the time dismiss is called.
     */
    private lateinit var privacyPopup: BasePopupView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One listener object forwards both push callbacks to the activity, so the activity's own
        // methods handle notification clicks.
        mPopupNotifyClick = PopupNotifyClick(object : PopupNotifyClickListener, OnPushParseFailedListener {
            override fun onSysNoticeOpened(title: String?, summary: String?, extMap: MutableMap<String, String>?) {
                this@SplashActivity.onSysNoticeOpened(title, summary, extMap)
            }

            override fun onNotPushData(intent: Intent?) {
                this@SplashActivity.onNotPushData(intent)
            }

            override fun onParseFailed(intent: Intent?) {
                this@SplashActivity.onParseFailed(intent)
            }
        })
        // Parses the launching intent for push data before startInit, which may finish the
        // activity or navigate away.
        mPopupNotifyClick.onCreate(this, intent)
        startInit()
    }

    /**
     * Path for a contract agreed before this launch. Color and theme are fetched without starting
     * the timer, because loadDataAfterConfirm builds the countdown from the launch ad instead.
     * Both callbacks lead on to the theme and the ad; a failure or an empty color list clears the
     * saved color.
     */
    fun agreeInit() {
        LogAPI.init(this)
        mPresenter?.selectAppColor({
            if (it.size > 0) {
                AppInfoUtils.saveAppColor(it[0])
            } else {
                AppInfoUtils.clearAppColor()
            }
            getAppTheme(isStartTimer = false)
            loadDataAfterConfirm()
        }, {
            AppInfoUtils.clearAppColor()
            getAppTheme(isStartTimer = false)
            loadDataAfterConfirm()
        })
    }

    private fun showGuide(){
        // initType 1 means the contract was accepted only on this launch. The SDK and OAID setup
        // runs here, so disAgreeInitAfterGuide leaves it out later.
        if(initType==1){
            AppSDKInit().startInit(application)

            DeviceIdentifier.register(application)
            DeviceID.getOAID(this, object : IGetter {
                override fun onOAIDGetComplete(result: String) {
                    AppInfoUtils.setOAIDId(result)
                    LogAPI.init(this@SplashActivity)
                }
                override fun onOAIDGetError(error: java.lang.Exception) {}
            })
        }


        // Hides the intro video surface so the guide pager takes the whole screen.
        binding.playerView.visibility = View.GONE
        binding.vpGuide.visibility = View.VISIBLE
        val dataList=listOf(
            R.drawable.guide_1,
            R.drawable.guide_2,
            R.drawable.guide_3,
            R.drawable.guide_4,
            R.drawable.guide_5
        )
        // mAdapter is a property initialised when the activity is constructed, so it exists before
        // this is called.
        binding.vpGuide.adapter = mAdapter
        binding.vpGuide.isUserInputEnabled = true
        binding.vpGuide.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        mAdapter.setList(dataList)
        // The flag is saved as soon as the pager appears, so a later launch skips the guide even
        // if the user left before the last page.
        AppInfoUtils.setShowGuide(true)

    }

    /**
     * Binds each drawable id to an image page and wires the tap that ends the guide.
     */
    private val mAdapter = object : BindingQuickAdapter<Int, ItemGuideImageBinding>() {

        override fun convert(
            holder: BindingHolder<ItemGuideImageBinding>,
            item: Int
        ) {

            val binding = holder.binding
            binding.imageView.setImageResource(item)

            // the last guide page continues the startup flow
            binding.root.clickNoRepeat {
                // Position 4 is the fifth and last of the five guide drawables; taps on earlier
                // pages do nothing.
                if (holder.adapterPosition==4){
                    if (initType == 1) disAgreeInitAfterGuide()
                    else agreeInit()
                }
            }
        }
    }


    /**
     * Same as disAgreeInit without the SDK and OAID setup, which showGuide already ran. No launch
     * ad is loaded here, so mAdShowDuration stays 0 and the timer lasts 0 ms. CountDownTimer.start
     * on 0 ms calls onFinish at once, which goes home because hasAgreeContract was set by the
     * popup.
     */
    private fun disAgreeInitAfterGuide() {

        mPresenter?.selectAppColor({
            if (it.size > 0) {
                AppInfoUtils.saveAppColor(it[0])
            } else {
                AppInfoUtils.clearAppColor()
            }
            getAppTheme(isStartTimer = true)
        }, {
            AppInfoUtils.clearAppColor()
            getAppTheme(isStartTimer = true)
        })
    }

    /**
     * Path for a contract accepted during this launch. It initialises the SDKs, requests the OAID
     * asynchronously, then fetches color and theme with the timer started. It loads no launch ad.
     */
    private fun disAgreeInit() {
        AppSDKInit().startInit(application)

        DeviceIdentifier.register(application)
        // The OAID arrives later through the callback; LogAPI is initialised again once the id is
        // stored. On error nothing is saved.
        DeviceID.getOAID(this, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                AppInfoUtils.setOAIDId(result)
                LogAPI.init(this@SplashActivity)
            }

            override fun onOAIDGetError(error: java.lang.Exception) {}
        })
        mPresenter?.selectAppColor({
            if (it.size > 0) {
                AppInfoUtils.saveAppColor(it[0])
            } else {
                AppInfoUtils.clearAppColor()
            }
            getAppTheme(isStartTimer = true)
        }, {
            AppInfoUtils.clearAppColor()
            getAppTheme(isStartTimer = true)
        })
    }

    /**
     * Plays a bundled portrait video full-screen with no controls; its end or a playback error
     * continues the startup flow.
     */
    private fun initVideoPlayer() {
        binding.playerView.visibility = View.VISIBLE
        binding.playerView.useController = false
        binding.playerView.hideController()
// Build the player.
        player = ExoPlayer.Builder(this).build()
// Bind the player to the view.
        binding.playerView.setPlayer(player)
        // ZOOM fills the view and crops the video instead of letterboxing it.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // An android.resource URI built from the package name and the raw resource id points
        // ExoPlayer at the bundled file.
        val mediaItem = MediaItem.fromUri("android.resource://" + packageName + "/" + R.raw.demo_9_16)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.addListener(object : Player.Listener{

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> {

                    }

                    Player.STATE_READY -> {
                        // Playback starts only once the player reports READY, after prepare has
                        // buffered the media.
                        player?.playWhenReady = true;
                    }

                    Player.STATE_IDLE -> {

                    }

                    // When the intro ends, the guide is shown once, then the startup path is
                    // picked by initType.
                    Player.STATE_ENDED -> {
                        if(AppInfoUtils.getShowGuide()){
                            if (initType == 1) disAgreeInit()
                            else agreeInit()
                        }else{
                            showGuide()
                        }

                    }
                }
            }

            // A failed intro takes the same branch as a finished one, so a broken video does not
            // stall startup.
            override fun onPlayerError(error: PlaybackException) {
                error.printStackTrace()
                if(AppInfoUtils.getShowGuide()){
                    if (initType == 1) disAgreeInit()
                    else agreeInit()
                }else{
                    showGuide()
                }
            }


        })
    }

    override fun loadData() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Push clicks that arrive while this activity already exists go through the same parser.
        mPopupNotifyClick.onNewIntent(intent)
    }


    fun startInit() {
        // When the activity is not the task root but was opened from the launcher, a task for the
        // app already exists; finishing returns to it instead of starting a second flow.
        if (!isTaskRoot) {
            val action: String? = intent.action
            val isMainActivityAction: Boolean =
                Intent.ACTION_MAIN == action
            if (this.intent.hasCategory(Intent.CATEGORY_LAUNCHER) && isMainActivityAction) {
                finish()
                return
            }
        }
        hasAgreeContract = LoginUtils.isAgreeContract()
        if (intent.data != null) {
            // The first call records the time before the deep link is tried.
            if (lastIntentTime == 0L) {
                lastIntentTime = System.currentTimeMillis()
            } else if (lastIntentTime < System.currentTimeMillis() + 1000) {
                return
            }
            // A routing exception is ignored and normal startup continues; a true result from
            // gotoActivity ends startup here.
            try {
                val uri: Uri? = getIntent().data
                if (uri != null) {
                    if (SplashIntentUtils().gotoActivity(this, uri))
                        return
                }
            } catch (e: java.lang.Exception) {
            }
        }
        LogUtils.d(LoginUtils.isLogin().toString() +"  "+ LoginUtils.isLoginExpired())
        // An expired login is cleared before any later step reads the login state.
        if (LoginUtils.isLogin() && LoginUtils.isLoginExpired()) {
            LoginUtils.clearUserInfo()
        }
        // initType 2 marks the contract as agreed before this launch. The video end and the last
        // guide page use initType to pick the init path.
        if (LoginUtils.isAgreeContract()) {
            initType= 2
            // Only the package name checked here gets the intro video; other builds go straight to
            // their init path.
            if (this.packageName == "com.brineno.guanhuaiclient"){
                initVideoPlayer()
            }else{
                agreeInit()
            }
        } else {
            initType = 1
            // The popup cannot be dismissed by an outside touch or by Back, so startup waits until
            // the accept callback runs.
            privacyPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PrivacyContractPopup(this) {
                    LoginUtils.updateAgreeContract(true)
                    hasAgreeContract = true
                    privacyPopup.dismiss()
                    if (this.packageName == "com.brineno.guanhuaiclient"){
                        initVideoPlayer()
                    }else{
                        disAgreeInit()
                    }
                })
            privacyPopup.show()
        }

    }

    /**
     * The theme is saved only on success, but both callbacks move on, so a failed theme request
     * still reaches afterGetAppTheme.
     */
    private fun getAppTheme(isStartTimer: Boolean) {
        mPresenter?.getAppThemeConfigByAppId({
            AppInfoUtils.saveAppTheme(it)
            afterGetAppTheme(isStartTimer)
        }, {
            afterGetAppTheme(isStartTimer)
        })
        mPresenter?.getUploadFile {

        }
    }

    /**
     * Clears the ad state and hides both ad views. When isStartTimer is true it builds the timer
     * from the current mAdShowDuration and starts it at once, besides the start that initCountDown
     * posts.
     */
    private fun afterGetAppTheme(isStartTimer: Boolean) {
        mLoadAdSuccess = false
        binding.flVideo.visibility = View.GONE
        binding.gifView.visibility = View.GONE
        if (isStartTimer) {
            initCountDown()
            mCountDownTimer?.start()
        }
    }

    override fun initVariable() {

    }

    /**
     * Dispatches on the ad's jump type string and returns quietly when no ad or no type is stored.
     * Each branch that navigates sets isClickAd, so returning to this screen leads home through
     * onResume; type "3" and unknown types do nothing and leave the countdown running.
     */
    fun clickAd() {
        val ad = mAdEntity ?: return
        when (ad.cmsBossAdvStartJumpUrlType ?: return) {
            "1" -> {
                isClickAd = true
                NewsDetailsPageUtil.getInstance()
                    .jumpToDetailsPage(
                        ad.contentType?.toInt(),
                        ad.contentId,
                        ad.modelType
                    )
            }
            "2" -> {
                try {
                    isClickAd = true
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("linkUrl", ad.cmsBossAdvStartJumpUrl)
                        .withString("contId", ad.contentId.toString())
                        .withString("dataObjId", ad.contentType.toString())
                        .withString("title", ad.contentTitle)
                        .navigation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "3" -> {}
            "4" -> {
                // Content type "5" opens the vote screen with moduleType as the activity id, or 0
                // when it is null.
                if (ad.contentType == "5") {
                    isClickAd = true
                    ARouter.getInstance()
                        .build("/MODULE_VOTE/OneNewsVoteMainActivity")
                        .withInt("activityId",ad.moduleType ?: 0)
                        .navigation()
                } else {
                    isClickAd = true
                    // moduleType, or 0 when null, is formatted into the app's activity URL
                    // pattern; a logged-in user's token is appended, with an empty string when the
                    // token is null.
                    var linkUrl =
                        java.lang.String.format(PhoneApplication.activity_url, ad.moduleType ?: 0)
                    if (LoginUtils.isLogin()) {
                        linkUrl += "&token=" + (LoginUtils.getToken() ?: "")
                    }
                    val shareUrl = java.lang.String.format(
                        PhoneApplication.activity_share_url,
                        ad.moduleType ?: 0
                    )
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("needBack", "false")
                        .withString("shareUrl", shareUrl)
                        .withString("linkUrl", linkUrl).navigation()
                }
            }

            "5" -> {
                isClickAd = true
                ARouter.getInstance()
                    .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                    .withString("liveId", (ad.moduleType ?: 0).toString() + "")
                    .navigation()
            }

            else -> {}
        }
    }

    override fun initView() {
        binding.gifView.setOnClickListener { clickAd() }
        videoPlayer?.setOnClickListener {
            clickAd()
        }
        // Skip cancels the countdown so onFinish cannot call jump2Home again, then goes home only
        // after the contract has been agreed.
        binding.tvSkip.setOnClickListener {
            if (mLoadAdSuccess) {
                if (mAdEntity == null) {
                } else {
                    mCountDownTimer?.cancel()
                }
            } else {
                mCountDownTimer?.cancel()
            }
            if (hasAgreeContract) {
                jump2Home()
            }
        }
        binding.flVideo.visibility = View.GONE
        binding.gifView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        //每次进入下个界面，跳回首页时要重置一下，保证下次能正常进来，
        if (isClickAd) {
            // The flag is cleared first because jump2Home returns early while it is true.
            isClickAd = false
            jump2Home()
        }
    }

    private fun jump2Home() {
        if (isClickAd) {
            return
        }
        if (!hasAgreeContract) {
            return
        }
        if (mAdEntity != null) {
            mAdEntity?.cmsBossAdvStartType == "2"
        }
        // Drops the pending delayed timer start so the timer cannot restart after navigation.
        mHandler.removeCallbacksAndMessages(null)
        if(!isCountDownFinish){
            mCountDownTimer?.cancel()
        }

        ARouter.getInstance().build("/MODULE_MAIN/HomeActivity")
            .navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {

                }

                override fun onLost(postcard: Postcard?) {

                }

                // The splash finishes only when the route arrives, so it stays on screen if the
                // route is lost or interrupted.
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                }

            })

    }

    /**
     *  同意隐私
     */
    fun loadDataAfterConfirm() {
        // A fresh ad is cached and shown. If the request fails, the cached ad is shown instead;
        // when none is cached, no ad appears and the countdown uses the current mAdShowDuration.
        mPresenter?.getLaunchAd({ data ->
            LoginUtils.saveLaunchAd(data)
            loadAd(data)
        }, {
            if (LoginUtils.getLaunchAd() == null) {
                mLoadAdSuccess = false
                mCountDownTimer?.start()
                binding.flVideo.visibility = View.GONE
                binding.gifView.visibility = View.GONE
                initCountDown()
            } else {
                loadAd(LoginUtils.getLaunchAd()!!)
            }
        }

        )
    }

    /**
     * Stores the ad, shows it by type and builds the countdown from its duration.
     */
    private fun loadAd(it: LaunchAdEntity) {
        var duration = 0
        try {
            // "5" parses to 5 and null becomes "0"; a non-numeric value such as "abc" throws, is
            // caught, and leaves duration at 0.
            duration = Integer.parseInt(it.cmsBossAdvStartDisplayDuration ?: "0")
        } catch (_: Exception) {
        }
        val type: String? = it.cmsBossAdvStartType
        mAdShowDuration = duration
        mLoadAdSuccess = true
        mAdEntity = it
        // Type "1" is an image or GIF loaded by Glide at its original size. Type "2" is a video.
        // Any other type leaves only the image view visible.
        if (type == "1") {
            binding.flVideo.visibility = View.GONE
            binding.gifView.visibility = View.VISIBLE
            val options: RequestOptions = RequestOptions()
                .placeholder(null)
            Glide.with(this)
                .load(it.cmsBossAdvStartUrl)
                .apply(options)
                .override(Target.SIZE_ORIGINAL)
                .into(binding.gifView)
        } else if (type == "2") {
            videoPlayer = VideoPlayer(this)
            // Passing this activity as the listener lets onPlayerState swap the image view for the
            // video frame once playback starts.
            IPlayerConfig.initOneNewsSplashAdConfig(videoPlayer!!, "", this)
            videoPlayer?.setOnClickListener { clickAd() }

            val videoCache = VideoCache.getInstance()
            // A preload task starts for the URL, and the player is given the cache's playback URL
            // for it instead of the raw one.
            videoCache.startPreloadTask(it.cmsBossAdvStartUrl ?: "")
            videoPlayer?.setDataSource(
                videoCache.getPlayPreloadUrl(
                    it.cmsBossAdvStartUrl ?: ""
                )
            )
            videoPlayer?.play()
            videoPlayer?.let {videoPlayer->
                binding.flVideo.addView(videoPlayer)
            }
        } else {
            binding.gifView.visibility = View.VISIBLE
            binding.flVideo.visibility = View.GONE
        }
        // Builds the timer for this ad; initCountDown posts its start.
        initCountDown()
    }

    private fun initCountDown() {
        // Total length is mAdShowDuration × 1000 ms with 1000 ms ticks; a duration of 5 gives a
        // 5000 ms timer.
        mCountDownTimer = object : CountDownTimer((this.mAdShowDuration).toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The skip label appears only when the ad's can-jump value is 1.
                val canSkip = mAdEntity?.cmsBossAdvStartCanJump == 1
                if (canSkip) {
                    if (View.VISIBLE != binding.tvSkip.visibility) binding.tvSkip.visibility =
                        View.VISIBLE
                    // Each tick shows the counter and then lowers it by one, so the label counts
                    // down from the ad's duration. A negative counter hides the label.
                    if (mAdShowDuration >= 0) binding.tvSkip.text =
                        String.format("跳过%s秒", mAdShowDuration) else binding.tvSkip.visibility =
                        View.GONE
                }
                mAdShowDuration--
            }

            // The skip label is hidden, and home is opened only once the contract has been agreed.
            override fun onFinish() {
                binding.tvSkip.visibility = View.GONE
                isCountDownFinish = true
                if(hasAgreeContract){
                    jump2Home()
                }
            }
        }
        // The start is posted with a one-second delay; jump2Home and onDestroy remove it if the
        // user leaves first.
        mHandler.postDelayed({ mCountDownTimer?.start() }, 1000)
    }

    override fun onPause() {
        try {
            // Pauses the ad video when the screen leaves the foreground; player exceptions are
            // ignored.
            videoPlayer?.onPause()
        } catch (_: Exception) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            videoPlayer?.onPause()
            videoPlayer?.onReset()
            videoPlayer?.onDestroy()
        } catch (_: Throwable) {
        }
        // Releases ExoPlayer and clears the pending start and the timer, so no callback runs after
        // destroy.
        player?.release()
        mHandler.removeCallbacksAndMessages(null)
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Opens the province screen when the intent's title contains "OA". A null intent or title
     * throws inside the try, and nothing happens.
     */
    override fun onNotPushData(intent: Intent?) {
        try {
            Log.d("onNotPushData", "intent --- $intent")
            if (intent!!.getStringExtra("title")!!.contains("OA")) {
                ARouter.getInstance().build("/MODULE_PROVINCE/ProvinceMainActivity")
                    .withString("title", intent.getStringExtra("title")!!)
                    .withLogin().navigation()
                // Marks the splash as left, so coming back goes home through onResume.
                isClickAd = true
            }
        } catch (_: Exception) {
        }
    }

    override fun onParseFailed(intent: Intent?) {
        Log.d("onParseFailed", "intent --- $intent")

    }

    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    /**
     * Builds a PushEntity from the notification extras and routes it. A non-numeric type goes to
     * the outer catch, so nothing opens. A non-numeric value inside the inner block stops it
     * there: if id is "x", activityType, modelType, contId, dataObjId, appId, host and extLink all
     * stay unset.
     */
    fun onSysNoticeOpened(title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
        Log.d("onSysNoticeOpened", "title --- $title" + "extraMap --- $extraMap")
        try {
            val pushEntity = PushEntity()
            if (extraMap != null) {
                Log.d("pushService", "title --- $title")
                Log.d("pushService", "messageId --- $summary")
                for ((key, value) in extraMap) {
                    Log.d(
                        "pushService", "$key --- $value"
                    )
                }
                pushEntity.type = extraMap["type"]?.toInt()
                try {
                    pushEntity.id = extraMap["id"]?.toInt()
                    pushEntity.activityType = extraMap["activityType"]?.toInt()
                    pushEntity.modelType = extraMap["modelType"]?.toInt()
                    pushEntity.contId = extraMap["contId"]?.toInt()
                    pushEntity.dataObjId = extraMap["dataObjId"]?.toInt()

                    pushEntity.appId = extraMap["appId"]
                    pushEntity.host = extraMap["host"]
                    pushEntity.extLink = extraMap["extLink"]
                } catch (_: Exception) {
                }
                // An external link wins over every other push field and opens in the link screen.
                if (!pushEntity.extLink.isNullOrEmpty()) {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("origin", "h5")
                        .withString("linkUrl", pushEntity.extLink)
                        .navigation()
                    isClickAd = true
                } else {
                    // isClickAd is set only when the helper reports that it navigated.
                    if (SplashIntentUtils().gotoActivityFromPush(this, pushEntity)) {
                        isClickAd = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayerState(state: PlayerState, message: String) {
        // The video frame replaces the image view once playback starts; on completion the player
        // view is removed, while the countdown alone decides when to go home.
        if (state == PlayerState.STATE_START) {
            binding.gifView.visibility = View.GONE
            binding.flVideo.visibility = View.VISIBLE
        } else if (state == PlayerState.STATE_COMPLETION) {
            videoPlayer?.let { binding.flVideo.removeView(it) }
        }
    }


}
