/*
 * Inflates or binds the layout activity_one_news_live_details_new and keeps final, typed
 * references to twenty views found under its ConstraintLayout root, including an AppBarLayout, a
 * VideoPlayer, a RecyclerView and a MyCustomButton. Both inflate overloads end in bind. bind
 * checks the ids in a fixed order and then either builds the object through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Each result
 * of findViewById is assigned to a typed local, so a view of the wrong class under a listed id
 * fails with ClassCastException instead.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityOneNewsLiveDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the Material components library; it is looked up first in bind, so a layout without
   * app_bar reports that id before any other missing view.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final ConstraintLayout clLivePreview;

  /**
   * Typed as LinearLayout, so the view under id constraintLayout3 must be a LinearLayout or bind
   * fails when assigning it.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FontTextView labelTime;

  /**
   * Declared as a plain View, so any view class under id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView liveAd;

  @NonNull
  public final FontTextView liveTimer;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final MyCustomButton previewBtn;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Comes from com.android.iplayer; this class only finds and stores it and calls nothing on it.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final ImageView videoPlayerH;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  private ActivityOneNewsLiveDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView audioPlay,
      @NonNull ConstraintLayout clLivePreview, @NonNull LinearLayout constraintLayout3,
      @NonNull ConstraintLayout ctlHeader, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull FontTextView labelTime,
      @NonNull View line, @NonNull ImageView liveAd, @NonNull FontTextView liveTimer,
      @NonNull FrameLayout llSubject, @NonNull MyCustomButton previewBtn, @NonNull RecyclerView rvAd,
      @NonNull FontTextView title, @NonNull FontTextView tvTitle, @NonNull VideoPlayer videoPlayer,
      @NonNull ImageView videoPlayerH, @NonNull FrameLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioPlay = audioPlay;
    this.clLivePreview = clLivePreview;
    this.constraintLayout3 = constraintLayout3;
    this.ctlHeader = ctlHeader;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.labelTime = labelTime;
    this.line = line;
    this.liveAd = liveAd;
    this.liveTimer = liveTimer;
    this.llSubject = llSubject;
    this.previewBtn = previewBtn;
    this.rvAd = rvAd;
    this.title = title;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.videoPlayerH = videoPlayerH;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsLiveDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsLiveDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params during inflation; with attachToParent true it must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_one_news_live_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsLiveDetailsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order decides the message: if app_bar and video_player_layout are both absent, app_bar is
    // checked first, so id holds R.id.app_bar at the break and only that id is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_play;
      ImageView audioPlay = rootView.findViewById(id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = rootView.findViewById(id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.label_time;
      FontTextView labelTime = rootView.findViewById(id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_ad;
      ImageView liveAd = rootView.findViewById(id);
      if (liveAd == null) {
        break missingId;
      }

      id = R.id.live_timer;
      FontTextView liveTimer = rootView.findViewById(id);
      if (liveTimer == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      MyCustomButton previewBtn = rootView.findViewById(id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      RecyclerView rvAd = rootView.findViewById(id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.video_player_h;
      ImageView videoPlayerH = rootView.findViewById(id);
      if (videoPlayerH == null) {
        break missingId;
      }

      id = R.id.video_player_layout;
      FrameLayout videoPlayerLayout = rootView.findViewById(id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as
      // ivBack, ivShare, liveAd and videoPlayerH as ImageView, so swapping two of them would still
      // compile yet store the wrong views. The cast needs the root itself to be a
      // ConstraintLayout, or ClassCastException follows even after every id was found.
      return new ActivityOneNewsLiveDetailsNewBinding((ConstraintLayout) rootView, appBar,
          audioPlay, clLivePreview, constraintLayout3, ctlHeader, frameLayout, ivBack, ivShare,
          labelTime, line, liveAd, liveTimer, llSubject, previewBtn, rvAd, title, tvTitle,
          videoPlayer, videoPlayerH, videoPlayerLayout);
    }
    // Reached only through a break, so id is the last id tried; getResourceName expands it to the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
