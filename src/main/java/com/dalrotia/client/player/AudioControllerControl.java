/*
 * Controller overlay for audio playback: it inflates controller_audio, wires a seek bar, a
 * play/pause button and a tap on the root view to mVideoPlayerControl, and mirrors player
 * callbacks back onto those views. onProgress sizes the seek bar from the first duration it gets
 * and moves the thumb unless the user is dragging. onBuffer fills the secondary progress, and
 * onPlayerState swaps the button icon. Completion, stop, reset and destroy states go through
 * onReset, which zeroes the bar and clears the total-time latch so the next track is measured
 * again. setCoverImageUrl uses the image views that initViews looks up.
 */
package com.dalrotia.client.player;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.android.iplayer.base.BaseController;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.PlayerUtils;
import com.dalrotia.client.R;
import com.dalrotia.client.other.GlideEngine;

public class AudioControllerControl extends BaseController {

    private SeekBar mSeekBar;
    /**
     * Set between onStartTrackingTouch and onStopTrackingTouch; while it is true, onProgress
     * leaves the thumb alone so playback updates do not fight the user's drag.
     */
    private boolean isTouchSeekBar;
    private ImageView mControllerStart;
    private ImageView topImageView;
    private ImageView topImageViewBg;
    private String coverImageUrl = "";
    /**
     * Latches after the first total-time write, so getDuration() is read and shown once per track.
     * onReset clears it.
     */
    private boolean isFinish = false;
    private TextView currentTime;
    private TextView totalTime;

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
        // A null or empty URL falls back to the bundled placeholder drawable; either way the cover
        // gets a corner radius of 10.
        if (coverImageUrl == null || coverImageUrl.equals("")) {
            GlideEngine.Companion.getInstance().loadRoundedPhotoByRes(getContext(), R.drawable.audio_no_pic_bg, topImageView, 10);
        } else {
            GlideEngine.Companion.getInstance().loadRoundedPhoto(getContext(), coverImageUrl, topImageView, 10, 0);
        }
        // The backdrop image is loaded on every call, whatever the cover URL is.
        GlideEngine.Companion.getInstance().loadRoundedPhotoByRes(getContext(), R.drawable.audio_img_bg, topImageViewBg, 10);
    }

    public AudioControllerControl(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_audio;
    }

    @Override
    public void initViews() {

        // A tap anywhere on the controller asks the player to prepare, separately from the
        // play/pause button below.
        findViewById(R.id.controller_root_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mVideoPlayerControl != null) {
                    mVideoPlayerControl.prepareAsync();
                }
                // The tracking call is wrapped so that any Throwable it throws cannot break click
                // handling; the same pattern follows every listener here.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        mSeekBar = findViewById(R.id.audio_progress);
        topImageView = findViewById(R.id.audio_img);
        topImageViewBg = findViewById(R.id.audio_img_bg);
        currentTime = findViewById(R.id.current_time);
        totalTime = findViewById(R.id.total_time);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires both for user drags and for setProgress calls from onProgress, so the
                // current-time label follows playback and dragging alike.
                updateCurrentTime(progress);
                // This writes the total time at most once per track, because of the isFinish
                // latch.
                updateTotalTime();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTouchSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before seeking so that later onProgress calls drive the
                // thumb again from the new position.
                isTouchSeekBar = false;
                if (mVideoPlayerControl != null) {
                    mVideoPlayerControl.seekTo(seekBar.getProgress());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(seekBar, false);
                } catch (Throwable e) {
                }
            }
        });
        // A max of 0 means the duration is not known yet; onProgress checks for 0 and sets the
        // real max from the first duration it receives.
        mSeekBar.setMax(0);
        mSeekBar.setProgress(0);

        mControllerStart = findViewById(R.id.audio_start);
        mControllerStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayerControl != null) {
                    mVideoPlayerControl.togglePlay();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        // The controller starts showing the pause icon, which is the INVISIBLE case of
        // changedUIState.
        changedUIState(View.INVISIBLE);
    }

    /**
     * 更新当前时间
     */
    private void updateCurrentTime(int progress) {
        if(mVideoPlayerControl != null){
            currentTime.setText(formatTime(progress));
        }
    }

    /**
     * 更新总时长
     */
    private void updateTotalTime(){
        if(mVideoPlayerControl != null && !isFinish){
            isFinish = true;
            // getDuration is read only here, so a duration that changes later in the same track is
            // not shown.
            totalTime.setText(formatTime(mVideoPlayerControl.getDuration()));
        }
    }

    /**
     * 将毫秒转化成分秒
     */
    private String formatTime(long time){
        int timeInSeconds = (int) (time / 1000); // seconds
        // Whole hours are dropped by the modulo: 3,725,000 ms gives 3725 s, then 62 min % 60 = 2,
        // and 3725 % 60 = 5, so the result is "02:05", the same as for 125,000 ms.
        int timeInMinutes = timeInSeconds/60 % 60; // minutes
        int seconds = timeInSeconds % 60; // seconds

        return String.format("%02d:%02d", timeInMinutes, seconds);
    }

    @Override
    public void onPlayerState(PlayerState playerState, String message) {
        super.onPlayerState(playerState, message);
        // VISIBLE selects the play icon (paused, user-paused or error) and INVISIBLE selects the
        // pause icon (preparing, buffering, playing or mobile-network states).
        switch (playerState) {
            case STATE_PREPARE:
                changedUIState(View.INVISIBLE);
                break;
            case STATE_BUFFER:
                changedUIState(View.INVISIBLE);
                break;
            case STATE_START:
                changedUIState(View.INVISIBLE);
                break;
            case STATE_PLAY:
                changedUIState(View.INVISIBLE);
                break;
            case STATE_PAUSE:
                changedUIState(View.VISIBLE);
                break;
            case STATE_ON_PLAY:
                changedUIState(View.INVISIBLE);
                break;
            case STATE_ON_PAUSE:
                changedUIState(View.VISIBLE);
                break;
            case STATE_MOBILE:
                changedUIState(View.INVISIBLE);
                break;
            case STATE_ERROR:
                changedUIState(View.VISIBLE);
                break;
            // These four terminal states share one path: the bar is cleared and the icon is reset
            // by onReset.
            case STATE_COMPLETION:
            case STATE_DESTROY:
            case STATE_STOP:
            case STATE_RESET:
                onReset();
                break;
        }
    }

    @Override
    public void onProgress(long position, long duration) {
        super.onProgress(position, duration);
        if (mSeekBar != null) {
           // The max is set only while it is still 0, meaning on the first progress callback after
           // initViews or onReset; the duration is narrowed to int.
           if (mSeekBar.getMax() == 0) {
               mSeekBar.setMax((int) duration);
            }
            // While the user is dragging, the position is ignored so that the thumb stays under
            // their finger.
            if (!isTouchSeekBar) {
                mSeekBar.setProgress((int) position);
            }
        }
    }

    @Override
    public void onBuffer(int percent) {
        super.onBuffer(percent);
        if (mVideoPlayerControl != null) {
            // formatBufferPercent combines the buffered percentage with the player's duration to
            // give the secondary progress value written to the seek bar.
            int secondProgress = PlayerUtils.getInstance()
                    .formatBufferPercent(percent, mVideoPlayerControl.getDuration());

            if (mSeekBar != null) {
                // The bar is written only when the value actually changes, which skips repeated
                // buffer callbacks that carry the same percentage.
                if (mSeekBar.getSecondaryProgress() != secondProgress) {
                    mSeekBar.setSecondaryProgress(secondProgress);
                }
            }
        }
    }

    /**
     * 改变暂停和播放按钮的显示状态
     */
    private void changedUIState(final int visibility) {
        if (mControllerStart != null) {

            // The visibility argument does not hide the button; it only picks the icon, with
            // VISIBLE giving the play drawable and every other value giving the pause drawable.
            if(visibility == View.VISIBLE){
                mControllerStart.setImageResource(R.drawable.audio_play);

            }else{
                mControllerStart.setImageResource(R.drawable.audio_pause);
            }
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        // All three values go back to 0 so that the next onProgress sees max 0 and sizes the bar
        // for the new track.
        if (mSeekBar != null) {
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setProgress(0);
            mSeekBar.setMax(0);
        }
        // Clearing the latch lets updateTotalTime write the next track's duration.
        isFinish = false;
        changedUIState(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onReset();
        // Once the reference is dropped, changedUIState's null check makes later state callbacks
        // leave the icon alone.
        mControllerStart = null;
    }

}
