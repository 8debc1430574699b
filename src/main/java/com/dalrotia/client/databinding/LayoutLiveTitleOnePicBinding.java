/*
 * Gives typed access to the seven views of a list item layout with a picture, a title and live
 * status. These are a VideoFrameLayout, an ImageView, two TextTagViews, a MyCustomButton, a
 * LinearLayout and a FontTextView, all under a LinearLayout root. inflate builds the view tree and
 * hands its root to bind. bind looks up every view in a fixed order and returns an instance only
 * when all seven exist. Otherwise it throws a NullPointerException naming the first missing ID.
 * The public fields are final and set once, so they stay tied to this one inflated tree.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.TextTagView;
import com.dalrotia.client.widget.VideoFrameLayout;

public final class LayoutLiveTitleOnePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoFrameLayout fljps;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextTagView liveStartTime;

  @NonNull
  public final MyCustomButton liveState;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final FontTextView watchNum;

  private LayoutLiveTitleOnePicBinding(@NonNull LinearLayout rootView,
      @NonNull VideoFrameLayout fljps, @NonNull ImageView ivPic,
      @NonNull TextTagView liveStartTime, @NonNull MyCustomButton liveState,
      @NonNull LinearLayout startTimeLayout, @NonNull TextTagView tvNewsTitle,
      @NonNull FontTextView watchNum) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.ivPic = ivPic;
    this.liveStartTime = liveStartTime;
    this.liveState = liveState;
    this.startTimeLayout = startTimeLayout;
    this.tvNewsTitle = tvNewsTitle;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveTitleOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent, so the root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTitleOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The flag check below does, and it throws
    // NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.layout_live_title_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTitleOnePicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups go fljps, iv_pic, live_start_time, live_state, start_time_layout, tv_news_title,
    // watch_num, stopping at the first null. A missing watch_num is reported only if all six
    // before it were found.
    missingId: {
      id = R.id.fljps;
      VideoFrameLayout fljps = rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.live_start_time;
      TextTagView liveStartTime = rootView.findViewById(id);
      if (liveStartTime == null) {
        break missingId;
      }

      id = R.id.live_state;
      MyCustomButton liveState = rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      LinearLayout startTimeLayout = rootView.findViewById(id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.watch_num;
      FontTextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new LayoutLiveTitleOnePicBinding((LinearLayout) rootView, fljps, ivPic, liveStartTime,
          liveState, startTimeLayout, tvNewsTitle, watchNum);
    }
    // The resource name of the failed ID is placed after the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
