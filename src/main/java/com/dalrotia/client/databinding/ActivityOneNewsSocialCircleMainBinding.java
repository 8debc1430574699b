/*
 * Binds the social-circle main screen's layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind, which looks up each required child by
 * id and stops at the first one that is absent. Every reference is stored once, in the private
 * constructor, so a binding never changes after creation. Callers reach the views through its
 * public fields or getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityOneNewsSocialCircleMainBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind; bind casts it to CoordinatorLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontTextView circleDesc;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final FrameLayout llSubject;

  /**
   * Not a view but the binding of the included title bar, built by its own bind from the view
   * whose id is title_bar.
   */
  @NonNull
  public final CommonTitleBarTransparentBinding titleBar;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final MyCustomButton tvJoin;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPubCount;

  private ActivityOneNewsSocialCircleMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView circleDesc, @NonNull ConstraintLayout ctlTop,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTopBackground,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llDesc,
      @NonNull FrameLayout llSubject, @NonNull CommonTitleBarTransparentBinding titleBar,
      @NonNull FontTextView tvDesc, @NonNull MyCustomButton tvJoin,
      @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPubCount) {
    this.rootView = rootView;
    this.circleDesc = circleDesc;
    this.ctlTop = ctlTop;
    this.ivAvatar = ivAvatar;
    this.ivTopBackground = ivTopBackground;
    this.llCount = llCount;
    this.llDesc = llDesc;
    this.llSubject = llSubject;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPubCount = tvPubCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that was passed to bind, so changes to it show in the on-screen
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsSocialCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsSocialCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent is passed only so the inflater can build layout params
    // from it. Attaching by hand keeps the inflated root, not the parent, as the view bind
    // receives.
    View root = inflater.inflate(R.layout.activity_one_news_social_circle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsSocialCircleMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the one being tried, so when several
      // views are absent only the first is reported. For example, with ctl_top and tv_name both
      // missing, the message names ctl_top.
      id = R.id.circle_desc;
      FontTextView circleDesc = rootView.findViewById(id);
      if (circleDesc == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = rootView.findViewById(id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its binding as soon as it is found, before the later
      // lookups run.
      CommonTitleBarTransparentBinding binding_titleBar = CommonTitleBarTransparentBinding.bind(titleBar);

      id = R.id.tv_desc;
      FontTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join;
      MyCustomButton tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pub_count;
      FontTextView tvPubCount = rootView.findViewById(id);
      if (tvPubCount == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout, even when
      // every child was found.
      return new ActivityOneNewsSocialCircleMainBinding((CoordinatorLayout) rootView, circleDesc,
          ctlTop, ivAvatar, ivTopBackground, llCount, llDesc, llSubject, binding_titleBar, tvDesc,
          tvJoin, tvLikeCount, tvName, tvPubCount);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
