// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl), which no registry serves: a centred spinner on a dark rounded card, with an optional title under it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0);
    }

    /**
     * Builds the card in code when first shown, where XPopup inflates a layout with its own
     * LoadingView spinner.
     */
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
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new ProgressBar(getContext()));
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        column.addView(titleView);
        content.addView(column);
        setTitle(title);
    }

    /** The text under the spinner; null or empty shows none. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        }
        return this;
    }
}
