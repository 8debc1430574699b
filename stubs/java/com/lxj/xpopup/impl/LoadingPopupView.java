// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl), which no registry serves: a centred spinner on a dark rounded card.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xCC000000);
        card.setCornerRadius(8 * density);
        FrameLayout content = getPopupContentView();
        content.setBackground(card);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(getContext()));
    }
}
