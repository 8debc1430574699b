/*
 * Gives typed access to the floating video layout: a VideoPlayer and two ImageViews inside a
 * FrameLayout root. inflate creates the tree and delegates to bind. bind checks that each view
 * exists before building the instance, so the three public fields are never null. If a view is
 * absent, bind throws a NullPointerException that names the missing ID instead.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class LayoutFloatVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoPlayer floatVideoPlayer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView quitSmallVideo;

  private LayoutFloatVideoBinding(@NonNull FrameLayout rootView,
      @NonNull VideoPlayer floatVideoPlayer, @NonNull ImageView ivClose,
      @NonNull ImageView quitSmallVideo) {
    this.rootView = rootView;
    this.floatVideoPlayer = floatVideoPlayer;
    this.ivClose = ivClose;
    this.quitSmallVideo = quitSmallVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params without attaching it. The root is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // float_video_player is checked first, then iv_close, then quit_small_video. The first null
    // ends the block and leaves its ID in id for the error message.
    missingId: {
      id = R.id.float_video_player;
      VideoPlayer floatVideoPlayer = rootView.findViewById(id);
      if (floatVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.quit_small_video;
      ImageView quitSmallVideo = rootView.findViewById(id);
      if (quitSmallVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new LayoutFloatVideoBinding((FrameLayout) rootView, floatVideoPlayer, ivClose,
          quitSmallVideo);
    }
    // The resource name of the last ID tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
