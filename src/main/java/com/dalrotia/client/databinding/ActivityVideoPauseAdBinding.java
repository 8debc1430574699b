/*
 * Binds the pause-ad layout under a ConstraintLayout root, including an ad image and a
 * VideoPlayer. bind looks up four ids in field order and throws a NullPointerException naming the
 * first missing view. When every view is found, bind hands all of them to the private constructor.
 * inflate feeds its inflated root into bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityVideoPauseAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * Typed as VideoPlayer, so the view under ad_video must be of that class or the lookup in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final VideoPlayer adVideo;

  @NonNull
  public final FontTextView tvAdLabel;

  @NonNull
  public final FontTextView tvClose;

  private ActivityVideoPauseAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage, @NonNull VideoPlayer adVideo, @NonNull FontTextView tvAdLabel,
      @NonNull FontTextView tvClose) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adVideo = adVideo;
    this.tvAdLabel = tvAdLabel;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPauseAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPauseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false; the root is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_pause_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPauseAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_video;
      VideoPlayer adVideo = rootView.findViewById(id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.tv_ad_label;
      FontTextView tvAdLabel = rootView.findViewById(id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      FontTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new ActivityVideoPauseAdBinding((ConstraintLayout) rootView, adImage, adVideo,
          tvAdLabel, tvClose);
    }
    // id holds the id of the lookup that returned null, since each step assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
