// Stand-in for iPlayer's BaseController (com.android.iplayer.base), which no registry serves: the view a VideoPlayer puts over its picture; it holds the control widgets and passes them the player's events.
package com.android.iplayer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor inflates getLayoutId() (0 for none) and calls initViews(). Widgets added with
 * addControllerWidget are stacked over the controller's own views in the order given.
 */
public abstract class BaseController extends FrameLayout {

    /** The player this controller is set on (VideoPlayer.setController), or null. */
    protected VideoPlayer mVideoPlayerControl;
    private final List<BaseControlWidget> mWidgets = new ArrayList<>();

    public BaseController(Context context) {
        super(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true);
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /** Called by VideoPlayer.setController. */
    public void setVideoPlayerControl(VideoPlayer player) {
        this.mVideoPlayerControl = player;
    }

    public void addControllerWidget(BaseControlWidget... widgets) {
        for (BaseControlWidget widget : widgets) {
            if (widget == null) continue;
            mWidgets.add(widget);
            widget.attachController(this);
            if (widget.getParent() == null) {
                addView(widget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** The first widget added whose target is tag, or null. */
    public BaseControlWidget findControlWidgetByTag(String tag) {
        for (BaseControlWidget widget : mWidgets) {
            if (tag != null && tag.equals(widget.getTarget())) return widget;
        }
        return null;
    }

    protected List<BaseControlWidget> getControlWidgets() {
        return mWidgets;
    }

    public void onPlayerState(PlayerState state, String message) {
        for (BaseControlWidget widget : mWidgets) widget.onPlayerState(state, message);
    }

    public void onProgress(long position, long duration) {
        for (BaseControlWidget widget : mWidgets) widget.onProgress(position, duration);
    }

    public void onBuffer(int percent) {
        for (BaseControlWidget widget : mWidgets) widget.onBuffer(percent);
    }

    public void onReset() {
        for (BaseControlWidget widget : mWidgets) widget.onReset();
    }

    public void onDestroy() {
        for (BaseControlWidget widget : mWidgets) widget.onDestroy();
    }
}
