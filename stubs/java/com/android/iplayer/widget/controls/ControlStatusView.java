// Stand-in for iPlayer's ControlStatusView (com.android.iplayer.widget.controls), which no registry serves: shows a playback error and a retry button.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

public class ControlStatusView extends BaseControlWidget {

    private TextView mMessage;

    public ControlStatusView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Returns no layout id, unlike iPlayer's status control, which inflates its own layout;
        // initViews() builds the views in code instead.
        return 0;
    }

    @Override
    public void initViews() {
        setTarget("status");
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        mMessage = new TextView(getContext());
        mMessage.setTextColor(Color.WHITE);
        TextView retry = new TextView(getContext());
        retry.setText("重试");
        retry.setTextColor(Color.WHITE);
        retry.setOnClickListener(v -> {
            VideoPlayer player = getVideoPlayer();
            if (player != null) player.rePlay();
        });
        box.addView(mMessage);
        box.addView(retry);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        if (state == PlayerState.STATE_ERROR) {
            mMessage.setText(TextUtils.isEmpty(message) ? "播放失败" : message);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onReset() {
        setVisibility(GONE);
    }
}
