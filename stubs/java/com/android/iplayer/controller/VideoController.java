// Stand-in for iPlayer's VideoController (com.android.iplayer.controller), which no registry serves: the default controller, made of the widgets added to it.
package com.android.iplayer.controller;

import android.content.Context;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.base.BaseController;
import com.android.iplayer.widget.controls.ControlToolBarView;

public class VideoController extends BaseController {

    private String mTitle;

    public VideoController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
    }

    /** Shown by the tool bar widgets, present and later added. */
    public void setTitle(String title) {
        mTitle = title;
        for (BaseControlWidget widget : getControlWidgets()) {
            if (widget instanceof ControlToolBarView) ((ControlToolBarView) widget).setTitle(title);
        }
    }

    @Override
    public void addControllerWidget(BaseControlWidget... widgets) {
        super.addControllerWidget(widgets);
        if (mTitle != null) setTitle(mTitle);
    }
}
