// Stand-in for iPlayer's VideoPlayer (com.android.iplayer.widget), which no registry serves: keeps a player's state (source, prepare, play, pause, completion, position, full screen) and reports it to its controller and listener; it decodes nothing, so the media length stays unknown.
package com.android.iplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.base.BaseController;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.core.ExoPlayerFactory;
import com.android.iplayer.model.PlayerState;

/**
 * States: prepareAsync() (or play() when idle) goes PREPARE then START; playOrPause()/togglePlay()
 * go PAUSE and PLAY; the screen's onPause()/onResume() go ON_PAUSE and ON_PLAY; onComplete() goes
 * COMPLETION; onStop(), onReset() and onDestroy() go STOP, RESET and DESTROY. Each change goes to
 * the controller (and its widgets) and then to the OnPlayerEventListener. Progress is reported
 * after a seek once the media length is known.
 */
public class VideoPlayer extends FrameLayout {

    private String mDataSource;
    private PlayerState mState = PlayerState.STATE_RESET;
    private BaseController mController;
    private OnPlayerEventListener mListener;
    private AbstractMediaPlayer mMediaPlayer;
    /**
     * The loop, mobile-network, audio-focus, orientation, zoom, mute and progress-interval fields
     * are only stored here (mAutoChangeOrientation also steers full screen). Nothing in this stub
     * reads the rest, so looping, zoom, muting and timed progress never happen, unlike the
     * library, whose player applies these settings.
     */
    private boolean mLoop;
    private boolean mMobileNetwork = true;
    private boolean mInterceptAudioFocus = true;
    private boolean mAutoChangeOrientation = true;
    private boolean mSoundMute;
    private int mZoomModel;
    private int mProgressSpace = 1000;
    /** Position in milliseconds when playback last started or was paused. */
    private long mPosition;
    /** Uptime when playback last (re)started, while playing. */
    private long mPlayingSince;
    private boolean mFullScreen;
    private ViewGroup mOriginalParent;
    private int mOriginalIndex;
    private ViewGroup.LayoutParams mOriginalParams;
    private int mOriginalOrientation;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataSource(String dataSource) {
        mDataSource = dataSource;
    }

    public String getDataSource() {
        return mDataSource;
    }

    public void setController(BaseController controller) {
        if (mController != null) {
            removeView(mController);
            mController.setVideoPlayerControl(null);
        }
        mController = controller;
        if (controller != null) {
            controller.setVideoPlayerControl(this);
            if (controller.getParent() != null) ((ViewGroup) controller.getParent()).removeView(controller);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public BaseController getController() {
        return mController;
    }

    public VideoController createController() {
        return new VideoController(getContext());
    }

    public void setOnPlayerActionListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setMobileNetwork(boolean allow) {
        mMobileNetwork = allow;
    }

    public void setInterceptTAudioFocus(boolean intercept) {
        mInterceptAudioFocus = intercept;
    }

    public void setAutoChangeOrientation(boolean auto) {
        mAutoChangeOrientation = auto;
    }

    public void setZoomModel(int zoomModel) {
        mZoomModel = zoomModel;
    }

    public void setProgressCallBackSpaceMilliss(int millis) {
        mProgressSpace = millis;
    }

    public void setSoundMute(boolean mute) {
        mSoundMute = mute;
    }

    public boolean isSoundMute() {
        return mSoundMute;
    }

    public PlayerState getPlayerState() {
        return mState;
    }

    public boolean isPlaying() {
        return mState == PlayerState.STATE_START || mState == PlayerState.STATE_PLAY
                || mState == PlayerState.STATE_ON_PLAY || mState == PlayerState.STATE_BUFFER;
    }

    /** Opens the data source and starts playing it from the beginning. */
    public void prepareAsync() {
        mPosition = 0;
        if (TextUtils.isEmpty(mDataSource)) {
            mMediaPlayer = null;
            setState(PlayerState.STATE_ERROR, "播放地址为空");
            return;
        }
        mMediaPlayer = mListener != null ? mListener.createMediaPlayer() : null;
        if (mMediaPlayer == null) mMediaPlayer = ExoPlayerFactory.create().createPlayer(getContext());
        // PREPARE and START are reported back to back in the same call, with no wait for a
        // decoder, so STATE_BUFFER is never entered. A player that decodes reports START only once
        // the source is ready.
        setState(PlayerState.STATE_PREPARE, null);
        mPlayingSince = SystemClock.uptimeMillis();
        setState(PlayerState.STATE_START, null);
    }

    /** Starts from idle, resumes when paused; does nothing while playing. */
    public void play() {
        switch (mState) {
            case STATE_PAUSE:
            case STATE_ON_PAUSE:
                resume(PlayerState.STATE_PLAY);
                break;
            case STATE_PREPARE:
            case STATE_START:
            case STATE_PLAY:
            case STATE_ON_PLAY:
            case STATE_BUFFER:
                break;
            default:
                prepareAsync();
        }
    }

    public void playOrPause() {
        togglePlay();
    }

    public void togglePlay() {
        if (isPlaying()) {
            pause(PlayerState.STATE_PAUSE);
        } else {
            play();
        }
    }

    /** Plays the source again from the beginning. */
    public void rePlay() {
        if (mController != null) mController.onReset();
        prepareAsync();
    }

    public void onResume() {
        if (mState == PlayerState.STATE_ON_PAUSE) resume(PlayerState.STATE_ON_PLAY);
    }

    public void onPause() {
        if (isPlaying()) pause(PlayerState.STATE_ON_PAUSE);
    }

    public void onStop() {
        if (mState == PlayerState.STATE_RESET || mState == PlayerState.STATE_DESTROY) return;
        mPosition = 0;
        mMediaPlayer = null;
        setState(PlayerState.STATE_STOP, null);
    }

    public void onReset() {
        mPosition = 0;
        mMediaPlayer = null;
        setState(PlayerState.STATE_RESET, null);
        if (mController != null) mController.onReset();
    }

    /** Marks playback as played to the end; it stays there until played again. */
    public void onComplete() {
        mPosition = getDuration();
        setState(PlayerState.STATE_COMPLETION, null);
    }

    public void onDestroy() {
        if (mFullScreen) quitFullScreen();
        mPosition = 0;
        mMediaPlayer = null;
        setState(PlayerState.STATE_DESTROY, null);
        if (mController != null) mController.onDestroy();
    }

    public void seekTo(long millis) {
        long duration = getDuration();
        mPosition = Math.max(0, duration > 0 ? Math.min(millis, duration) : millis);
        if (isPlaying()) mPlayingSince = SystemClock.uptimeMillis();
        // Since getDuration() stays 0 here, seeking never reports progress, and no timer reports
        // it either.
        if (duration > 0) reportProgress(mPosition, duration);
    }

    /** Length of the media in milliseconds; 0 while unknown. */
    public long getDuration() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        long position = mPosition;
        if (isPlaying()) position += SystemClock.uptimeMillis() - mPlayingSince;
        long duration = getDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /** Moves the player over the whole activity content, in landscape when auto-orientation is on. */
    public void startFullScreen() {
        if (mFullScreen) return;
        Activity activity = findActivity();
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        mOriginalParent = (ViewGroup) getParent();
        mOriginalParams = getLayoutParams();
        if (mOriginalParent != null) {
            mOriginalIndex = mOriginalParent.indexOfChild(this);
            mOriginalParent.removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullScreen = true;
        if (mAutoChangeOrientation) {
            mOriginalOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Puts the player back where it was before startFullScreen(). */
    public void quitFullScreen() {
        if (!mFullScreen) return;
        mFullScreen = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (mOriginalParent != null) {
            int index = Math.min(mOriginalIndex, mOriginalParent.getChildCount());
            if (mOriginalParams != null) mOriginalParent.addView(this, index, mOriginalParams);
            else mOriginalParent.addView(this, index);
        }
        mOriginalParent = null;
        mOriginalParams = null;
        Activity activity = findActivity();
        if (activity != null && mAutoChangeOrientation) activity.setRequestedOrientation(mOriginalOrientation);
    }

    private void pause(PlayerState state) {
        mPosition = getCurrentPosition();
        setState(state, null);
    }

    private void resume(PlayerState state) {
        mPlayingSince = SystemClock.uptimeMillis();
        setState(state, null);
    }

    private void reportProgress(long position, long duration) {
        if (mController != null) mController.onProgress(position, duration);
        if (mListener != null) mListener.onProgress(position, duration);
    }

    private void setState(PlayerState state, String message) {
        mState = state;
        if (mController != null) mController.onPlayerState(state, message);
        if (mListener != null) mListener.onPlayerState(state, message);
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
