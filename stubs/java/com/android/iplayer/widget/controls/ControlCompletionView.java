// Stand-in for iPlayer's ControlCompletionView (com.android.iplayer.widget.controls), which no registry serves: a replay button shown when playback completes.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

public class ControlCompletionView extends BaseControlWidget {

    private TextView mReplay;

    public ControlCompletionView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        setTarget("completion");
        mReplay = new TextView(getContext());
        mReplay.setText("重新播放");
        mReplay.setTextColor(Color.WHITE);
        mReplay.setOnClickListener(v -> {
            VideoPlayer player = getVideoPlayer();
            if (player != null) player.rePlay();
        });
        addView(mReplay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        setVisibility(state == PlayerState.STATE_COMPLETION ? VISIBLE : GONE);
    }

    @Override
    public void onReset() {
        setVisibility(GONE);
    }
}
