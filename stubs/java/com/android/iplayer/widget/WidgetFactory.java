// Stand-in for iPlayer's WidgetFactory (com.android.iplayer.widget), which no registry serves: adds the standard control widgets to a controller.
package com.android.iplayer.widget;

import com.android.iplayer.base.BaseController;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;

public class WidgetFactory {

    /** Adds a tool bar ("toolBar"), function bar ("functionBar"), gesture layer, completion and status views. */
    public static void bindDefaultControls(BaseController controller) {
        if (controller == null) return;
        controller.addControllerWidget(
                new ControlToolBarView(controller.getContext()),
                new ControlFunctionBarView(controller.getContext()),
                new ControlGestureView(controller.getContext()),
                new ControlCompletionView(controller.getContext()),
                new ControlStatusView(controller.getContext()));
    }
}
