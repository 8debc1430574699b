// Stand-in for iPlayer's controller widget base (com.android.iplayer.base), which no registry serves: a view layered on a controller that follows the player's state.
package com.android.iplayer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

/**
 * The constructor inflates getLayoutId() (0 for none) into the widget and calls initViews().
 * A controller hands every player event to its widgets.
 */
public abstract class BaseControlWidget extends FrameLayout {

    protected BaseController mController;
    private String mTarget;

    public BaseControlWidget(Context context) {
        super(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true);
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /** The tag BaseController.findControlWidgetByTag looks the widget up by. */
    public void setTarget(String target) {
        this.mTarget = target;
    }

    public String getTarget() {
        return mTarget;
    }

    void attachController(BaseController controller) {
        this.mController = controller;
    }

    /** The player this widget's controller drives, or null before the controller is set on one. */
    protected VideoPlayer getVideoPlayer() {
        return mController == null ? null : mController.mVideoPlayerControl;
    }

    public void onPlayerState(PlayerState state, String message) {
    }

    public void onProgress(long position, long duration) {
    }

    public void onBuffer(int percent) {
    }

    public void onReset() {
    }

    public void onDestroy() {
    }
}
