package com.dalrotia.client.ui.popup.page

import com.android.iplayer.model.PlayerState

/**
 * Receives video size, playback state with an optional message, and progress as current and total
 * duration.
 */
interface FloatPlayerListener {
    /**
     * @param width 视频宽度
     * @param height 视频高度
     */
    fun onVideoSizeChanged(width: Int, height: Int)

    /**
     * 切换播放状态
     * @param state 播放状态
     * @param message 相关消息
     */
    fun onPlayerState(state: PlayerState, message: String)

    /**
     * 通知播放进度
     * @param currentDurtion 当前播放时间
     * @param totalDurtion 视频总时长
     */
    fun onProgress(currentDurtion: Long, totalDurtion: Long)
}
