/*
 * Binds a video layout to typed fields: a VideoPlayer, a back image, a full-screen container and a
 * plain view. inflate builds R.layout.activity_one_news_shop_support_video and hands the root to
 * bind. bind requires all five IDs, and the root must be a ConstraintLayout. A missing view stops
 * the lookups and throws a NullPointerException naming that ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class ActivityOneNewsShopSupportVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Typed as plain View, so any view class placed at video_player_h satisfies bind.
   */
  @NonNull
  public final View videoPlayerH;

  private ActivityOneNewsShopSupportVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout fullScreen,
      @NonNull ImageView ivBack, @NonNull VideoPlayer videoPlayer, @NonNull View videoPlayerH) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.fullScreen = fullScreen;
    this.ivBack = ivBack;
    this.videoPlayer = videoPlayer;
    this.videoPlayerH = videoPlayerH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsShopSupportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsShopSupportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Adding the root to it, which needs a non-null
    // parent, happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_shop_support_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsShopSupportVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.full_screen;
      LinearLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The cast to VideoPlayer comes from the declared local type. A different view class at this
      // ID throws ClassCastException rather than being reported as missing.
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_h;
      View videoPlayerH = rootView.findViewById(id);
      if (videoPlayerH == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast still requires a
      // ConstraintLayout.
      return new ActivityOneNewsShopSupportVideoBinding((ConstraintLayout) rootView,
          constraintLayout3, fullScreen, ivBack, videoPlayer, videoPlayerH);
    }
    // id holds the first ID that was not found. For example, a missing iv_back leaves id equal to
    // R.id.iv_back, and video_player is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
