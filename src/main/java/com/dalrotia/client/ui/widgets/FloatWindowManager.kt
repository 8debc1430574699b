package com.dalrotia.client.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.dalrotia.client.databinding.LayoutFloatVideoBinding
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.common.FloatVideoListener
import com.dalrotia.client.ui.common.HomeActivity

/**
 * The small video window that floats over the app once a video screen hands its video over: it
 * goes on playing from where the screen was; close ends it, the other button goes back to the
 * video's screen. One window at a time. Without the permission to draw over other apps the video
 * goes on in the home screen's float player instead, when the home screen is open.
 */
class FloatWindowManager private constructor(private val context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: FloatWindowManager? = null

        @Synchronized
        fun getInstance(context: Context): FloatWindowManager {
            return instance ?: FloatWindowManager(context.applicationContext).also { instance = it }
        }
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var floatBinding: LayoutFloatVideoBinding? = null
    private var homePlayer: ExoPlayer? = null

    /**
     * Shows the window playing [videoUrl] from [position] ms. Without the permission to draw over
     * other apps it plays in the home screen's float player, or, with no home screen open, opens
     * the system page that grants the permission and returns false.
     */
    fun showFloatWindow(videoUrl: String, title: String?, contId: String, dataObjId: String, position: Long): Boolean {
        if (!Settings.canDrawOverlays(context)) {
            val home = ActivityUtils.getActivityList().firstOrNull { it is HomeActivity } as HomeActivity?
            if (home != null) {
                showInHome(home, videoUrl, position)
                return true
            }
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return false
        }
        dismissFloatWindow()
        val binding = LayoutFloatVideoBinding.inflate(LayoutInflater.from(context))
        val player = binding.floatVideoPlayer
        player.contentDescription = title
        IPlayerConfig.initOneNewsFloatVideoConfig(player)
        player.setDataSource(videoUrl)
        player.play()
        player.seekTo(position)
        binding.ivClose.setOnClickListener { dismissFloatWindow() }
        binding.quitSmallVideo.setOnClickListener {
            dismissFloatWindow()
            ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                .withString("contId", contId)
                .withString("dataObjId", dataObjId)
                .navigation()
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.BOTTOM or Gravity.END
        windowManager.addView(binding.root, params)
        floatBinding = binding
        return true
    }

    /** The home screen's float player shows itself once the first frame is drawn (FloatVideoListener). */
    private fun showInHome(home: HomeActivity, videoUrl: String, position: Long) {
        homePlayer?.release()
        val player = ExoPlayer.Builder(home).build()
        homePlayer = player
        player.addListener(FloatVideoListener(player, home))
        home.binding.floatVideoPlayer.player = player
        player.setMediaItem(MediaItem.fromUri(videoUrl), position)
        player.prepare()
    }

    private fun dismissFloatWindow() {
        val binding = floatBinding ?: return
        floatBinding = null
        binding.floatVideoPlayer.onDestroy()
        windowManager.removeView(binding.root)
    }
}
