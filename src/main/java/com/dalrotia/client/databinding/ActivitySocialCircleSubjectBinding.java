/*
 * Binds the activity_social_circle_subject layout to final typed fields: a LinearLayout root
 * holding a FrameLayout, three ImageViews, a LinearLayout and six FontTextViews. Either inflate
 * overload builds the tree and hands its root to bind, and bind alone can wrap a tree inflated
 * elsewhere. bind checks all eleven ids before creating the holder, so it never returns a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivitySocialCircleSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout found under fl_container; bind requires it to exist but adds nothing to it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTextImgCount;

  @NonNull
  public final FontTextView tvVideoCount;

  /**
   * Only stores references; all null and type checks have already happened in bind.
   */
  private ActivitySocialCircleSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAvatar, @NonNull ImageView ivBackground,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llExpand, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvExpand, @NonNull FontTextView tvLikeCount,
      @NonNull FontTextView tvName, @NonNull FontTextView tvTextImgCount,
      @NonNull FontTextView tvVideoCount) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTextImgCount = tvTextImgCount;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCircleSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCircleSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_circle_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCircleSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The FrameLayout is looked up first, so a layout missing it reports fl_container even if
      // later ids are missing too.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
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

      id = R.id.tv_desc;
      FontTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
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

      // tv_text_img_count is checked after tv_name, so a layout missing both reports tv_name.
      id = R.id.tv_text_img_count;
      FontTextView tvTextImgCount = rootView.findViewById(id);
      if (tvTextImgCount == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      FontTextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // All eleven views were found; rootView must itself be a LinearLayout for this cast to
      // succeed.
      return new ActivitySocialCircleSubjectBinding((LinearLayout) rootView, flContainer, ivAvatar,
          ivBackground, ivExpand, llExpand, tvDesc, tvExpand, tvLikeCount, tvName, tvTextImgCount,
          tvVideoCount);
    }
    // The message is built from the failing id's resource name; for example, a missing
    // tv_video_count yields a message ending in id/tv_video_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
