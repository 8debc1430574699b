/*
 * Binds the activity_one_news_audio_play layout to typed fields for a container ConstraintLayout,
 * a back ImageView, a VideoPlayer from com.android.iplayer, and a plain View under video_player_h.
 * Callers inflate through either overload, which returns bind's result. bind looks up the four ids
 * in a fixed order and throws naming the first one absent. Unlike the other bindings here, it has
 * no included title bar.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class ActivityOneNewsAudioPlayBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout constraintLayout3;

    public final ImageView ivBack;

    public final VideoPlayer videoPlayer;

    /**
     * Typed only as View, so any widget under this id satisfies bind.
     */
    public final View videoPlayerH;

    private ActivityOneNewsAudioPlayBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout3, ImageView ivBack, VideoPlayer videoPlayer, View videoPlayerH) {
        this.rootView = rootView;
        this.constraintLayout3 = constraintLayout3;
        this.ivBack = ivBack;
        this.videoPlayer = videoPlayer;
        this.videoPlayerH = videoPlayerH;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOneNewsAudioPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and then added to parent when asked, so the returned root is
     * always the layout's root view; parent must be non-null when attachToParent is true.
     */
    public static ActivityOneNewsAudioPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_one_news_audio_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four lookups must succeed; the root is then cast to ConstraintLayout, which throws if it
     * is another type.
     */
    public static ActivityOneNewsAudioPlayBinding bind(View rootView) {
        int id;
        missingId: {
            // Reassigned before every lookup, so the error path below reports the id whose lookup
            // returned null.
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
            if (constraintLayout3 != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.video_player;
                    VideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
                    if (videoPlayer != null) {
                        id = R.id.video_player_h;
                        View videoPlayerH = rootView.findViewById(R.id.video_player_h);
                        if (videoPlayerH != null) {
                            return new ActivityOneNewsAudioPlayBinding((ConstraintLayout) rootView, constraintLayout3, ivBack, videoPlayer, videoPlayerH);
                        }
                    }
                }
            }
        }
        // Example: if video_player is absent, the first two checks pass, id holds
        // R.id.video_player, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
