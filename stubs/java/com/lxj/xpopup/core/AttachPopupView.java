// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core), which no registry serves: a popup placed just below the view given by XPopup.Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0);
    }

    @Override
    FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    void beforeShow(ViewGroup host) {
        // The content always goes below atView's left edge, clamped into the host, while XPopup
        // also flips it above the view when there is no room below.
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        int[] origin = new int[2];
        atView.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
        lp.leftMargin = Math.max(0, at[0] - origin[0]);
        lp.topMargin = Math.max(0, at[1] - origin[1] + atView.getHeight());
        getPopupContentView().setLayoutParams(lp);
    }
}
