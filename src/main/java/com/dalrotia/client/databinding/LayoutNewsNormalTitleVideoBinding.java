/*
 * Holds typed references to the seven required child views of the news title-with-video layout,
 * whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID and either builds the binding or throws. Callers with a
 * view that is already inflated can call bind directly. All fields are final and set once, so a
 * binding always refers to one fixed view tree.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.VideoFrameLayout;

public final class LayoutNewsNormalTitleVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoFrameLayout fljps;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RegularFontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final RegularFontTextView tvTime;

  @NonNull
  public final ImageView videoBg;

  @NonNull
  public final ImageView videoImg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutNewsNormalTitleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoFrameLayout fljps, @NonNull LinearLayout llVideo,
      @NonNull RegularFontTextView tvAuthorName, @NonNull FontTextView tvNewsTitle,
      @NonNull RegularFontTextView tvTime, @NonNull ImageView videoBg,
      @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.llVideo = llVideo;
    this.tvAuthorName = tvAuthorName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
    this.videoBg = videoBg;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsNormalTitleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsNormalTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that match the
    // parent's type without adding the view, so the returned root is the layout's own root. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_news_normal_title_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsNormalTitleVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labeled block is left, id still
    // holds the ID of the first missing view. Lookups run in field order: if both tv_time and
    // video_img are absent, the message names tv_time.
    int id;
    missingId: {
      id = R.id.fljps;
      VideoFrameLayout fljps = (VideoFrameLayout) rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = (LinearLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      RegularFontTextView tvAuthorName = (RegularFontTextView) rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = (FontTextView) rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularFontTextView tvTime = (RegularFontTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_bg;
      ImageView videoBg = (ImageView) rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = (ImageView) rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new LayoutNewsNormalTitleVideoBinding((ConstraintLayout) rootView, fljps, llVideo,
          tvAuthorName, tvNewsTitle, tvTime, videoBg, videoImg);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
