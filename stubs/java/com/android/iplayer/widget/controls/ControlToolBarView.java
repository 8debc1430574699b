// Stand-in for iPlayer's ControlToolBarView (com.android.iplayer.widget.controls), which no registry serves: the top bar with a back button and the title.
package com.android.iplayer.widget.controls;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.widget.VideoPlayer;

public class ControlToolBarView extends BaseControlWidget {

    private TextView mBack;
    private TextView mTitle;
    private boolean[] mMenus;

    public ControlToolBarView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Returns no layout id, unlike iPlayer's toolbar, which inflates its own layout;
        // initViews() builds the back button and title in code instead.
        return 0;
    }

    @Override
    public void initViews() {
        setTarget("toolBar");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mBack = new TextView(getContext());
        mBack.setText("返回");
        mBack.setTextColor(Color.WHITE);
        mBack.setPadding(pad, pad, pad, pad);
        mBack.setOnClickListener(v -> back());
        mTitle = new TextView(getContext());
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        mTitle.setPadding(pad, pad, pad, pad);
        bar.addView(mBack);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void showBack(boolean show) {
        mBack.setVisibility(show ? VISIBLE : GONE);
    }

    /** Which of the bar's three menus are offered; this stand-in draws none of them. */
    public void showMenus(boolean first, boolean second, boolean third) {
        mMenus = new boolean[]{first, second, third};
    }

    /** Leaves full screen when the player is in it, otherwise goes back from the activity. */
    private void back() {
        VideoPlayer player = getVideoPlayer();
        if (player != null && player.isFullScreen()) {
            player.quitFullScreen();
            return;
        }
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) ((Activity) context).onBackPressed();
    }
}
