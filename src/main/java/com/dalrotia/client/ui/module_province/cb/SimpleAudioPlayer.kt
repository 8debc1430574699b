/*
 * Wraps a single MediaPlayer in a compound view with a play/pause button, a time label and a seek
 * bar. setAudioUri must be called before play has any effect. It releases any earlier player, sets
 * the bar's range to the track length in milliseconds, and pauses and rewinds when the track ends.
 * While playing, a main-thread Handler reposts a runnable every 500 ms to copy the current
 * position into the bar and label. pause, release and reset cancel it, and dragging the bar seeks
 * the player directly.
 */
package com.dalrotia.client.ui.module_province.cb

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.obtaren.allgro.plugin.ASMProbeHelp
import com.dalrotia.client.R

class SimpleAudioPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var mediaPlayer: MediaPlayer? = null
    private val mHandler = Handler(Looper.getMainLooper())

    private lateinit var ivPlayPause: ImageView
    private lateinit var tvTime: TextView
    private lateinit var seekBar: SeekBar

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.audio_player_view, this, true)
        ivPlayPause = view.findViewById(R.id.iv_play_pause)
        tvTime = view.findViewById(R.id.tv_time)
        seekBar = view.findViewById(R.id.seek_bar)
        initClick()
        initSeekBar()
    }

    /** 设置音频源（按需调用） */
    fun setAudioUri(uri: Uri) {
        // Drops any previous player and pending progress callback so only one MediaPlayer exists
        // at a time.
        release()
        mediaPlayer = MediaPlayer.create(context, uri)
        // create returns null if the URI can't be prepared, and then the bar and label keep their
        // old values.
        mediaPlayer?.let {
            seekBar.max = it.duration
            tvTime.text = formatTime(0) + " / " + formatTime(it.duration)
            it.setOnCompletionListener {
                resetPlayer()
            }
        }
    }

    /** 播放 */
    fun play() {
        mediaPlayer?.start()
        ivPlayPause.setImageResource(android.R.drawable.ic_media_pause)
        // If no player is set, the runnable finds mediaPlayer null and does not repost, so no
        // update loop starts.
        startProgressUpdate()
    }

    /** 暂停 */
    fun pause() {
        mediaPlayer?.pause()
        ivPlayPause.setImageResource(android.R.drawable.ic_media_play)
        mHandler.removeCallbacks(progressRunnable)
    }

    /** 释放资源 */
    fun release() {
        mHandler.removeCallbacks(progressRunnable)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /** 重置 */
    fun reset() {
        release()
        ivPlayPause.setImageResource(android.R.drawable.ic_media_play)
        seekBar.progress = 0
        tvTime.text = "00:00 / 00:00"
    }

    private fun initClick() {
        ivPlayPause.setOnClickListener {
            // Taps are ignored before setAudioUri or after release.
            if (mediaPlayer == null) return@setOnClickListener
            if (mediaPlayer?.isPlaying == true) pause() else play()
        }
    }

    private fun initSeekBar() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(sb: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek; the runnable sets progress with fromUser false, so its
                // updates don't feed back into seekTo.
                if (fromUser) mediaPlayer?.seekTo(progress)
            }

            override fun onStartTrackingTouch(sb: SeekBar) {}
            override fun onStopTrackingTouch(sb: SeekBar) {
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(sb, false)
                } catch (e: Throwable) {
                }
            }
        })
    }

    private fun startProgressUpdate() {
        // Removing first keeps at most one update chain pending when play is called repeatedly.
        mHandler.removeCallbacks(progressRunnable)
        mHandler.post(progressRunnable)
    }

    private val progressRunnable = object : Runnable {
        override fun run() {
            mediaPlayer?.let { mp ->
                seekBar.progress = mp.currentPosition
                tvTime.text = formatTime(mp.currentPosition) + " / " + formatTime(mp.duration)
                // Reschedules itself only while a player exists, so clearing mediaPlayer ends the
                // loop on its next run.
                mHandler.postDelayed(this, 500)
            }
        }
    }

    private fun resetPlayer() {
        pause()
        seekBar.progress = 0
        // Rewinds so the next play starts from the beginning; the player stays allocated.
        mediaPlayer?.seekTo(0)
    }

    private fun formatTime(ms: Int): String {
        // For example, 125000 ms gives s=125, m=2, sec=5, shown as "02:05"; minutes never roll
        // into hours, so 3600000 shows "60:00".
        val s = ms / 1000
        val m = s / 60
        val sec = s % 60
        return String.format("%02d:%02d", m, sec)
    }
}
