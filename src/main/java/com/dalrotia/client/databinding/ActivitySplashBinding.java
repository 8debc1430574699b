/*
 * Exposes the splash layout's media, skip and guide-pager views as typed fields under a
 * ConstraintLayout root. inflate creates the tree and bind checks each of the five ids in turn.
 * bind throws a NullPointerException naming the first missing view, so any binding that exists has
 * all five fields set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final GifImageView gifView;

  /**
   * The binding only holds this PlayerView reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FontTextView tvSkip;

  @NonNull
  public final ViewPager2 vpGuide;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull GifImageView gifView, @NonNull PlayerView playerView, @NonNull FontTextView tvSkip,
      @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.gifView = gifView;
    this.playerView = playerView;
    this.tvSkip = tvSkip;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root is returned rather than the parent; the
    // parent only shapes the root's layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // Views are checked in field order; if both gifView and tv_skip are absent, only the gifView
    // id is reported.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gifView;
      GifImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      FontTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager2 vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, flVideo, gifView, playerView,
          tvSkip, vpGuide);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
