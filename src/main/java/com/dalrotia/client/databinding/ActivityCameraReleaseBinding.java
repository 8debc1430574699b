/*
 * Holds direct references to the views of the camera release layout, so callers look each view up
 * once and then read final fields. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds every required child by ID, wraps the included
 * title bar in its own binding, and only then calls the private constructor. A view that cannot be
 * found stops binding with a NullPointerException naming that view's ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityCameraReleaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's
   * outermost view must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivFrontCover;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final RelativeLayout rlVideoTag;

  /**
   * Held as a binding rather than a raw view, so the title bar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final CommonTitleBarBlackBinding titleBar;

  @NonNull
  public final FontTextView tvAddFrontCover;

  @NonNull
  public final MyCustomButton tvEnterTopic;

  @NonNull
  public final MyCustomButton tvRelease;

  @NonNull
  public final FontTextView tvVideoTag;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is left
   * null.
   */
  private ActivityCameraReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etTitle,
      @NonNull ImageView ivFrontCover, @NonNull ImageView ivVideoTag,
      @NonNull RelativeLayout rlVideoTag, @NonNull CommonTitleBarBlackBinding titleBar,
      @NonNull FontTextView tvAddFrontCover, @NonNull MyCustomButton tvEnterTopic,
      @NonNull MyCustomButton tvRelease, @NonNull FontTextView tvVideoTag) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etTitle = etTitle;
    this.ivFrontCover = ivFrontCover;
    this.ivVideoTag = ivVideoTag;
    this.rlVideoTag = rlVideoTag;
    this.titleBar = titleBar;
    this.tvAddFrontCover = tvAddFrontCover;
    this.tvEnterTopic = tvEnterTopic;
    this.tvRelease = tvRelease;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below, so bind receives
    // the layout's own root in both cases while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_camera_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // lookups run in this order, so the first absent view in this order is the one reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_front_cover;
      ImageView ivFrontCover = rootView.findViewById(id);
      if (ivFrontCover == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.rl_video_tag;
      RelativeLayout rlVideoTag = rootView.findViewById(id);
      if (rlVideoTag == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar binding checks its own children and can throw for one of them, before any
      // later view here is looked up.
      CommonTitleBarBlackBinding binding_titleBar = CommonTitleBarBlackBinding.bind(titleBar);

      id = R.id.tv_add_front_cover;
      FontTextView tvAddFrontCover = rootView.findViewById(id);
      if (tvAddFrontCover == null) {
        break missingId;
      }

      id = R.id.tv_enter_topic;
      MyCustomButton tvEnterTopic = rootView.findViewById(id);
      if (tvEnterTopic == null) {
        break missingId;
      }

      id = R.id.tv_release;
      MyCustomButton tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      FontTextView tvVideoTag = rootView.findViewById(id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityCameraReleaseBinding((ConstraintLayout) rootView, constraintLayout, etTitle,
          ivFrontCover, ivVideoTag, rlVideoTag, binding_titleBar, tvAddFrontCover, tvEnterTopic,
          tvRelease, tvVideoTag);
    }
    // Reached only through a break. For example, if et_title is absent, id equals R.id.et_title
    // and the message ends in id/et_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
