// Stand-in for iPlayer's ControlFunctionBarView (com.android.iplayer.widget.controls), which no registry serves: the bottom bar with play/pause, times, a seek bar and the mute switch.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

import java.util.Locale;

public class ControlFunctionBarView extends BaseControlWidget {

    private TextView mPlay;
    private TextView mCurrent;
    private TextView mTotal;
    private SeekBar mSeekBar;
    private TextView mMute;
    private boolean mTracking;

    public ControlFunctionBarView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        setTarget("functionBar");
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mPlay = text("播放", pad);
        mPlay.setOnClickListener(v -> {
            VideoPlayer player = getVideoPlayer();
            if (player != null) player.togglePlay();
        });
        mCurrent = text("00:00", pad);
        mTotal = text("00:00", pad);
        mSeekBar = new SeekBar(getContext());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) mCurrent.setText(format(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTracking = false;
                VideoPlayer player = getVideoPlayer();
                if (player != null) player.seekTo(seekBar.getProgress());
            }
        });
        mMute = text("静音", pad);
        mMute.setVisibility(GONE);
        mMute.setOnClickListener(v -> {
            VideoPlayer player = getVideoPlayer();
            if (player != null) setMute(!player.isSoundMute());
        });
        bar.addView(mPlay);
        bar.addView(mCurrent);
        bar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(mTotal);
        bar.addView(mMute);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView text(String value, int pad) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Shows or hides the mute switch and sets the player's sound to mute or not. */
    public void showSoundMute(boolean show, boolean mute) {
        mMute.setVisibility(show ? VISIBLE : GONE);
        setMute(mute);
    }

    private void setMute(boolean mute) {
        mMute.setText(mute ? "声音" : "静音");
        VideoPlayer player = getVideoPlayer();
        if (player != null) player.setSoundMute(mute);
        else post(() -> {
            VideoPlayer attached = getVideoPlayer();
            if (attached != null) attached.setSoundMute(mute);
        });
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        boolean playing = state == PlayerState.STATE_START || state == PlayerState.STATE_PLAY
                || state == PlayerState.STATE_ON_PLAY || state == PlayerState.STATE_BUFFER;
        mPlay.setText(playing ? "暂停" : "播放");
    }

    @Override
    public void onProgress(long position, long duration) {
        mSeekBar.setMax((int) duration);
        if (!mTracking) mSeekBar.setProgress((int) position);
        mCurrent.setText(format(position));
        mTotal.setText(format(duration));
    }

    @Override
    public void onReset() {
        mSeekBar.setProgress(0);
        mSeekBar.setSecondaryProgress(0);
        mCurrent.setText(format(0));
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
