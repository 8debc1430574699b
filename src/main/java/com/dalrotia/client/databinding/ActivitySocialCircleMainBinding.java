/*
 * Wraps the activity_social_circle_main layout in a holder of twelve final view fields: three
 * ImageViews, a LinearLayout, a RecyclerView and seven FontTextViews, all under a LinearLayout
 * root. Construction runs one way: inflate creates the tree and calls bind, then bind resolves
 * every id and calls the private constructor, which only stores references. Nothing is reassigned
 * afterwards, so the fields keep pointing at the views found during binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivitySocialCircleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivReleaseInformation;

  @NonNull
  public final ImageView ivTopBackground;

  /**
   * Typed as LinearLayout, so ll_subject must resolve to a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvFollow;

  @NonNull
  public final FontTextView tvJoin;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPubCount;

  @NonNull
  public final FontTextView tvSubjectCount;

  private ActivitySocialCircleMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivReleaseInformation,
      @NonNull ImageView ivTopBackground, @NonNull LinearLayout llSubject,
      @NonNull RecyclerView rvTopic, @NonNull FontTextView tvDesc, @NonNull FontTextView tvFollow,
      @NonNull FontTextView tvJoin, @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPubCount, @NonNull FontTextView tvSubjectCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivReleaseInformation = ivReleaseInformation;
    this.ivTopBackground = ivTopBackground;
    this.llSubject = llSubject;
    this.rvTopic = rvTopic;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvJoin = tvJoin;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPubCount = tvPubCount;
    this.tvSubjectCount = tvSubjectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_social_circle_main, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView; the
    // parent may be null only when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCircleMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup. A null result breaks out of this block to the error
    // path with id still naming the failed view, while full success returns from inside the block.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_release_information;
      ImageView ivReleaseInformation = rootView.findViewById(id);
      if (ivReleaseInformation == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = rootView.findViewById(id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      FontTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_join;
      FontTextView tvJoin = rootView.findViewById(id);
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

      id = R.id.tv_subject_count;
      FontTextView tvSubjectCount = rootView.findViewById(id);
      if (tvSubjectCount == null) {
        break missingId;
      }

      // The argument order mirrors the constructor; seven parameters are FontTextView, so
      // reordering them would compile yet wire fields to the wrong views.
      return new ActivitySocialCircleMainBinding((LinearLayout) rootView, ivAvatar,
          ivReleaseInformation, ivTopBackground, llSubject, rvTopic, tvDesc, tvFollow, tvJoin,
          tvLikeCount, tvName, tvPubCount, tvSubjectCount);
    }
    // Example: if the layout lacks tv_pub_count, the ten earlier lookups succeed, id equals
    // R.id.tv_pub_count, and the exception message ends in id/tv_pub_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
