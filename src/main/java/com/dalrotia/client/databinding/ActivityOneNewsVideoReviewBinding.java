/*
 * Wraps the views of the video review screen, which include a video player, a text area that can
 * be expanded, and an included review title bar. Inflate builds the tree from the layout, and bind
 * looks up twelve required children by id in declaration order. Bind stops at the first absent
 * child and throws a NullPointerException naming it. The title bar view is passed on to
 * CommonTitleBarReviewBinding.bind, so its inner views are reached through that nested binding.
 * All fields are final, so the object reflects only the tree it was bound to.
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
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsVideoReviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the constructor receives it already cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * This is the nested binding of the included review title bar, not the bar's View itself.
   */
  @NonNull
  public final CommonTitleBarReviewBinding titleBar;

  @NonNull
  public final ImageView titleState;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final FontTextView tvOrigin;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * This is a player widget from the com.android.iplayer library, found by id like the other
   * views; its own setup is left to the caller.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  private ActivityOneNewsVideoReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVideoContent, @NonNull LinearLayout fullScreen,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llExpand,
      @NonNull CommonTitleBarReviewBinding titleBar, @NonNull ImageView titleState,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvDate, @NonNull FontTextView tvExpand,
      @NonNull FontTextView tvOrigin, @NonNull FontTextView tvTitle,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clVideoContent = clVideoContent;
    this.fullScreen = fullScreen;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.titleBar = titleBar;
    this.titleState = titleState;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvOrigin = tvOrigin;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsVideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater pick matching layout parameters
    // while still returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_one_news_video_review, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsVideoReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the same order as the fields. Because id is updated before each search, a
    // break leaves the missing id ready for the message. If both tv_date and video_player are
    // absent, tv_date is reported because it is checked first.
    missingId: {
      id = R.id.cl_video_content;
      ConstraintLayout clVideoContent = rootView.findViewById(id);
      if (clVideoContent == null) {
        break missingId;
      }

      id = R.id.full_screen;
      LinearLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound immediately after it is found. Views checked after it,
      // from title_state on, can still fail after this nested binding has been built.
      CommonTitleBarReviewBinding binding_titleBar = CommonTitleBarReviewBinding.bind(titleBar);

      id = R.id.title_state;
      ImageView titleState = rootView.findViewById(id);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      FontTextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast requires a LinearLayout
      // root; any other root raises a ClassCastException here.
      return new ActivityOneNewsVideoReviewBinding((LinearLayout) rootView, clVideoContent, fullScreen,
          ivExpand, llExpand, binding_titleBar, titleState, tvContent, tvDate, tvExpand, tvOrigin,
          tvTitle, videoPlayer);
    }
    // getResourceName maps the failing numeric id to a package:id/entry name, for example one
    // ending in id/video_player, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
