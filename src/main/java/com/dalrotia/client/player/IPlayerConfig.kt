/*
 * Prepares an existing VideoPlayer for one kind of playback screen, with a separate routine for
 * each. Each routine sets player flags such as looping, zoom model and mobile-network playback. It
 * then installs a controller, registers a player-event listener that in most routines forwards
 * events to a listener from the caller, and adds overlay widgets to the controller. The routines
 * differ in whether the player loops, which controller and listener classes they use, and which
 * widgets they add. The object has no fields, so no state is shared between calls.
 */
package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.controller.VideoController
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.media.core.IjkPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.WidgetFactory
import com.android.iplayer.widget.controls.ControlCompletionView
import com.android.iplayer.widget.controls.ControlFunctionBarView
import com.android.iplayer.widget.controls.ControlGestureView
import com.android.iplayer.widget.controls.ControlStatusView
import com.android.iplayer.widget.controls.ControlToolBarView
import com.dalrotia.client.ui.popup.page.FloatPlayerListener
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.page.VideoStateListener

object IPlayerConfig {

    /**
     * 开屏广告
     */
    fun initOneNewsSplashAdConfig(
        player: VideoPlayer,
        coverPath: String = "",
        playerListener: PlayerListener? = null
    ) {
        // Looping is turned off here, unlike in the ad and live setups below, so playback does not
        // restart after it reaches the end.
        val context = player.context
        player.setLoop(false)
        player.setZoomModel(0)
        player.setMobileNetwork(true)
        // 初始化控制器
        val control = LiveControllerControl(context)
        player.setController(control)
        // 事件监听
        player.setOnPlayerActionListener(OneNewsSplashAdEventListener(player, playerListener))
        // The cover widget is added only when coverPath is non-empty, so with the default argument
        // the controller gets only the loading and status widgets.
        if (coverPath.isNotEmpty())
            control.addControllerWidget(ShootImageView(context, coverPath, false))
        // 加载
        control.addControllerWidget(
            ControlLoadingView(control.context),
            ControlStatusView(control.context)
        )
    }

    /**
     * 贴片广告
     */
    fun initOneNewsAdConfig(
        player: VideoPlayer,
        coverPath: String = "",
        playerListener: PlayerListener? = null
    ) {
        // Follows the same steps as the splash setup, except that playback loops and a
        // ControlAdView is added alongside the loading and status widgets.
        val context = player.context
        player.setLoop(true)
        player.setZoomModel(0)
        player.setMobileNetwork(true)
        // 初始化控制器
        val control = LiveControllerControl(context)
        player.setController(control)
        // 事件监听
        player.setOnPlayerActionListener(OneNewsAdEventListener(player, playerListener))
        if (coverPath.isNotEmpty())
            control.addControllerWidget(ShootImageView(context, coverPath, false))
        // 加载
        control.addControllerWidget(
            ControlLoadingView(control.context),
            ControlStatusView(control.context),
            ControlAdView(control.context)
        )
    }

    /**
     * 直播封面
     */
    fun initOneNewsLiveConfig(
        dataSource: String,
        player: VideoPlayer,
        coverPath: String = "",
        playerListener: PlayerListener? = null
    ) {
        // Unlike in the two ad setups, the cover widget further down is always added, even when
        // coverPath keeps its default.
        val context = player.context
        player.setLoop(true)
        player.setMobileNetwork(true)
        player.setZoomModel(0)

        // 初始化控制器
        val control = LiveControllerControl(context)
        player.setController(control)

        // 播放事件监听
        player.setOnPlayerActionListener(object : OnPlayerEventListener() {
            // Chooses the media player from dataSource each time the player asks for one. The
            // pattern looks for four dot-separated groups of one to three digits. A match gives an
            // Ijk player with three options set, and anything else gives an Exo player. Because
            // containsMatchIn is not anchored, the pattern can match anywhere in the string, so a
            // run like 1234.5.6.7 also matches through its tail 234.5.6.7.
            override fun createMediaPlayer(): AbstractMediaPlayer {
                // 数据源含 IP 地址时使用 Ijk 播放器，否则使用 Exo 播放器
                return if (Regex("(\\d{1,3}\\.){3}\\d{1,3}").containsMatchIn(dataSource)) {
                    IjkPlayerFactory.create().createPlayer(player.context).apply {
                        setOption(4, "mediacodec", 1)
                        setOption(4, "framedrop", 1)
                        setOption(1, "safe", 0)
                    }
                } else {
                    ExoPlayerFactory.create().createPlayer(player.context)
                }
            }

            // Passes each state change on to playerListener after the base handling, and turns a
            // null message into an empty string. The state is asserted non-null before it is
            // passed on.
            override fun onPlayerState(state: PlayerState?, message: String?) {
                super.onPlayerState(state, message)
                playerListener?.onPlayerState(state!!, message?:"")
            }
        })

        // 封面
        control.addControllerWidget(ShootImageView(context, coverPath, false))
        // 加载
        control.addControllerWidget(
            ControlLoadingView(control.context),
            ControlStatusView(control.context),
            ControlLiveView(control.context)
        )
    }

    /**
     * 直播
     */
    fun initOneNewsShootConfig(
        player: VideoPlayer,
        playerListener: PlayerListener? = null
    ) {
        player.setAutoChangeOrientation(false)
        player.setMobileNetwork(true)
        player.setInterceptTAudioFocus(true)
        player.setZoomModel(0)
        player.setProgressCallBackSpaceMilliss(300)
        player.setLoop(true)
        player.setOnPlayerActionListener(OneNewsShootEventListener(player, playerListener))
        // Uses the controller created by the player itself and gives it the default widget set
        // through WidgetFactory once it is installed. No custom widgets are added.
        val controller = player.createController()
        player.setController(controller)
        WidgetFactory.bindDefaultControls(controller)
    }

    /**
     * 直播
     */
    fun initOneNewsVideoConfig(
        player: VideoPlayer,
        playerListener: PlayerListener? = null,
        videoStateListener: VideoStateListener? = null
    ) {
        val context = player.context
        player.setAutoChangeOrientation(false)
        player.setMobileNetwork(true)
        player.setInterceptTAudioFocus(true)
        player.setZoomModel(0)
        player.setProgressCallBackSpaceMilliss(300)
        player.setLoop(true)
        // Uses a VideoControllerControl with only a status widget instead of the default controls.
        // videoStateListener is attached to this controller, while playerListener is attached
        // through the event listener, so the two listeners are fed from different objects.
        val controller = VideoControllerControl(context)
        player.setController(controller)
        player.setOnPlayerActionListener(OneNewsVideoEventListener(player, playerListener))
        controller.setVideoStateListener(videoStateListener)
        controller.addControllerWidget(ControlStatusView(controller.context))
    }

    /**
     * 小窗口播放
     */
    fun initOneNewsFloatVideoConfig(
        player: VideoPlayer,
        playerListener: FloatPlayerListener? = null,
        videoStateListener: VideoStateListener? = null
    ) {
        val context = player.context
        player.setAutoChangeOrientation(false)
        player.setMobileNetwork(true)
        player.setInterceptTAudioFocus(true)
        player.setZoomModel(0)
        player.setProgressCallBackSpaceMilliss(300)
        player.setLoop(true)
        val controller = VideoControllerControl(context)
        player.setController(controller)

        // 播放事件监听
        player.setOnPlayerActionListener(object : OnPlayerEventListener() {
            // Always uses the Exo player, with no check on the data source as in the live setup.
            override fun createMediaPlayer(): AbstractMediaPlayer {
                return ExoPlayerFactory.create().createPlayer(player.context)
            }
            // Only video-size and progress events reach the FloatPlayerListener. Every other event
            // gets only the base listener's handling.
            override fun onVideoSizeChanged(width: Int, height: Int) {
                super.onVideoSizeChanged(width, height)
                playerListener?.onVideoSizeChanged(width, height)
            }
            override fun onProgress(currentDurtion: Long, totalDurtion: Long) {
                super.onProgress(currentDurtion, totalDurtion)
                playerListener?.onProgress(currentDurtion, totalDurtion)
            }
        })
        controller.setVideoStateListener(videoStateListener)
        controller.addControllerWidget(ControlStatusView(controller.context))
    }

    /**
     * 详情VideoView样式设置
     */
    fun initDefaultConfig(
        player: VideoPlayer,
        title: String? = null,
        playerListener: PlayerListener? = null
    ) {
        val context = player.context
        // 设置控制器
        val controller = VideoController(player.context)
        // Uses the library's own VideoController. The default widgets are bound first, and then a
        // toolbar, function bar, gesture, completion, status and loading widget are added on top.
        player.setController(controller)
        player.setOnPlayerActionListener(DefaultEventListener(player, playerListener))
        // A null title leaves the controller's title as it was.
        if (title != null) controller.setTitle(title)
        // 设置控件绑定
        WidgetFactory.bindDefaultControls(controller)
        // 设置控制器添加控件列表
        controller.addControllerWidget(
            ControlToolBarView(context).apply {
                showBack(false)
                showMenus(false, false, false)
            },
            ControlFunctionBarView(context).apply {
                showSoundMute(true, false)
            },
            ControlGestureView(context),
            ControlCompletionView(context),
            ControlStatusView(context),
            ControlLoadingView(context)
        )
    }

    /**
     * 直播
     */
    fun initDefaultConfigShoot(
        player: VideoPlayer,
        coverPath: String,
        block: ((player: VideoPlayer) -> Unit)? = null
    ) {
        val context = player.context
        player.setAutoChangeOrientation(false)
        player.setMobileNetwork(true)
        player.setInterceptTAudioFocus(true)
        // Passes zoom model 1 here and in the audio setup, whereas most other routines in this
        // object pass 0.
        player.setZoomModel(1)
        player.setLoop(true)
        player.setOnPlayerActionListener(DefaultShootEventListener(player))
        // The cover widget is added to the ShortControllerControl before that controller is
        // installed on the player.
        val controller = ShortControllerControl(context).apply {
            addControllerWidget(ShootImageView(context, coverPath, false))
        }
        player.setController(controller)
    }

    /**
     * 音频
     */
    fun initAudioConfigShoot(player: VideoPlayer, coverPath: String) {
        val context = player.context
        player.setAutoChangeOrientation(false)
        player.setMobileNetwork(true)
        player.setInterceptTAudioFocus(true)
        player.setZoomModel(1)
        player.setLoop(true)
        player.setOnPlayerActionListener(AudioShootEventListener(player))
        // The cover URL is handed to AudioControllerControl itself, rather than added as a
        // ShootImageView widget as in the video setups.
        val controller = AudioControllerControl(context).apply {
            setCoverImageUrl(coverPath)
        }
        player.setController(controller)
    }

    /**
     * 直播
     */
    fun initDefaultConfigShootV(player: VideoPlayer,  shootImageView: ShootImageView, playerListener: PlayerListener) {
        // Differs from initDefaultConfigShootV2 only in its event listener: this one forwards
        // events to playerListener, while the other takes no listener.
        player.setAutoChangeOrientation(false)
        player.setMobileNetwork(true)
        player.setInterceptTAudioFocus(true)
        player.setZoomModel(0)
        player.setProgressCallBackSpaceMilliss(300)
        player.setLoop(true)
        player.setOnPlayerActionListener(ShootVEventListener(player,playerListener))
        val controller = player.createController()
        // The cover view comes from the caller, so the caller keeps the same instance that the
        // controller shows. It is tagged and added before the controller is installed and the
        // default widgets are bound.
        shootImageView.setTarget("ShootImageView")
        controller.addControllerWidget(shootImageView)
        player.setController(controller)
        WidgetFactory.bindDefaultControls(controller)
    }


    /**
     * 直播
     */
    fun initDefaultConfigShootV2(player: VideoPlayer,   shootImageView: ShootImageView) {
        player.setAutoChangeOrientation(false)
        player.setMobileNetwork(true)
        player.setInterceptTAudioFocus(true)
        player.setZoomModel(0)
        player.setProgressCallBackSpaceMilliss(300)
        player.setLoop(true)
        player.setOnPlayerActionListener(ShootV2EventListener(player ))
        val controller = player.createController()
        shootImageView.setTarget("ShootImageView")
        controller.addControllerWidget(shootImageView)
        player.setController(controller)
        WidgetFactory.bindDefaultControls(controller)
    }

    /**
     * 视频
     */
    fun initDefaultConfigVideo(player: VideoPlayer, coverPath: String, playerListener: PlayerListener? = null, block: ((player: VideoPlayer) -> Unit)? = null) {
        // This overload also forwards events to playerListener. A call with only player and
        // coverPath resolves to the other overload, because Kotlin prefers the candidate that
        // leaves fewer defaulted parameters unspecified.
        val context = player.context
        player.setMobileNetwork(true)
        player.setOnPlayerActionListener(VideoEventListener(player, playerListener))
        val controller = player.createController()
        with(controller){
            // The optional block is passed to the cover view together with the cover path.
            addControllerWidget(ShootImageView(context, coverPath, false, block).apply {
                setTarget("ShootImageView")
            })
        }
        player.setController(controller)
        // The toolbar lookup that follows expects a widget tagged "toolBar" to be on the
        // controller by then, and the cast to ControlToolBarView throws if it is not.
        WidgetFactory.bindDefaultControls(controller)
        (controller.findControlWidgetByTag("toolBar") as ControlToolBarView).showBack(false)
    }

    /**
     * 视频
     */
    fun initDefaultConfigVideo(player: VideoPlayer, coverPath: String, block: ((player: VideoPlayer) -> Unit)?  = null) {
        val context = player.context
        player.setMobileNetwork(true)
        // Matches the overload above, but installs VideoSimpleEventListener, which receives no
        // caller listener.
        player.setOnPlayerActionListener(VideoSimpleEventListener(player))
        val controller = player.createController()
        with(controller){
            addControllerWidget(ShootImageView(context, coverPath, false,block).apply {
                setTarget("ShootImageView")
            })
       }
        player.setController(controller)
        WidgetFactory.bindDefaultControls(controller)
        (controller.findControlWidgetByTag("toolBar") as ControlToolBarView).showBack(false)
    }

    /**
     * 设置播放视频监听
     */
    fun initDefaultConfigVideoListener(player: VideoPlayer, coverPath: String, playerListener: PlayerListener, block: ((player: VideoPlayer) -> Unit)? = null) {
        // 初始化控制器
        val control = ShortControllerControl(player.context)
        // Unlike the routines above, this one installs the controller and gives it its status
        // widget before the player flags and listener are set.
        player.setController(control)
        control.addControllerWidget(ControlStatusView(player.context))
        player.setLoop(true)
        player.setProgressCallBackSpaceMilliss(300)
        player.setZoomModel(0)

        // 播放事件监听
        player.setOnPlayerActionListener(VideoListenerEventListener(player, playerListener))
        // Uses a BannerShootImageView instead of a ShootImageView as the cover and passes it the
        // optional block.
        control.addControllerWidget(
            BannerShootImageView(player.context, coverPath, block)
        )
        // Looping and the progress callback spacing are set a second time, now with 200 instead of
        // the earlier 300.
        player.setLoop(true)
        player.setProgressCallBackSpaceMilliss(200)
    }

}
