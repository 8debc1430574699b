/*
 * Gives typed access to the views of the topic main screen, which are two images, a LinearLayout
 * container and five text views. Inflating creates the layout's tree and bind then resolves each
 * child by id in a fixed order. The first child not found stops the lookup and raises a
 * NullPointerException carrying that view's resource name. The fields are set once in the private
 * constructor and are read directly by callers.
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

public final class ActivityOneNewsTopicMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPicCount;

  @NonNull
  public final FontTextView tvVideoCount;

  private ActivityOneNewsTopicMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTopBackground,
      @NonNull LinearLayout llSubject, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPicCount, @NonNull FontTextView tvVideoCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTopBackground = ivTopBackground;
    this.llSubject = llSubject;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPicCount = tvPicCount;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsTopicMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the layout parameters; the view is added by hand below,
    // so the value returned stays the inflated root.
    View root = inflater.inflate(R.layout.activity_one_news_topic_main, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise addView is called
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsTopicMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable always holds the id of the most recent lookup, so a break leaves the failing
    // id in place. For example, a layout without tv_name but with all earlier views breaks at the
    // sixth check, and tv_name is the id reported.
    missingId: {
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

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.tv_pic_count;
      FontTextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      FontTextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast to LinearLayout fails with a
      // ClassCastException if the layout's root is some other type.
      return new ActivityOneNewsTopicMainBinding((LinearLayout) rootView, ivAvatar, ivTopBackground,
          llSubject, tvDesc, tvLikeCount, tvName, tvPicCount, tvVideoCount);
    }
    // The numeric id is converted to its readable resource name so that the exception message
    // names the view, for example the entry tv_video_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
