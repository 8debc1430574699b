/*
 * Binds the video ad layout's views under a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_video_ad and hands it to bind. bind resolves the five ids in field order and
 * throws a NullPointerException naming the first one it cannot find. A binding is created only
 * when every field is present.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FontTextView tvAdLabel;

  @NonNull
  public final FontTextView tvClose;

  @NonNull
  public final FontTextView tvSkip;

  private ActivityVideoAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull FrameLayout flVideo, @NonNull FontTextView tvAdLabel, @NonNull FontTextView tvClose,
      @NonNull FontTextView tvSkip) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.flVideo = flVideo;
    this.tvAdLabel = tvAdLabel;
    this.tvClose = tvClose;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and can be bound; when attachToParent
    // is true the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // If ad_image and tv_close are both absent, id ends as ad_image after the first break, so only
    // that view is reported.
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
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

      id = R.id.tv_skip;
      FontTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a ConstraintLayout.
      return new ActivityVideoAdBinding((ConstraintLayout) rootView, adImage, flVideo, tvAdLabel,
          tvClose, tvSkip);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
