// Stand-in for iPlayer's ControlGestureView (com.android.iplayer.widget.controls), which no registry serves: the gesture layer; this stand-in takes no gestures, so taps reach the player's own click listener.
package com.android.iplayer.widget.controls;

import android.content.Context;

import com.android.iplayer.base.BaseControlWidget;

public class ControlGestureView extends BaseControlWidget {

    public ControlGestureView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        setTarget("gesture");
    }
}
