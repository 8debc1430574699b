/*
 * Binds layout_news_title_one_pic: a LinearLayout root with an ImageView under iv_pic and
 * FontTextViews under tv_author_name, tv_news_title, tv_set_top and tv_time. Whether the layout is
 * inflated here or bound from an existing view, the root passes through bind. bind resolves the
 * five ids in order and constructs the binding only when each exists.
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

public final class LayoutNewsTitleOnePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvNewsTitle;

  /**
   * Found under R.id.tv_set_top. Like the other fields, it is non-null once the binding exists,
   * since bind throws rather than storing null.
   */
  @NonNull
  public final FontTextView tvSetTop;

  @NonNull
  public final FontTextView tvTime;

  private LayoutNewsTitleOnePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull FontTextView tvAuthorName, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvSetTop, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvAuthorName = tvAuthorName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSetTop = tvSetTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTitleOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTitleOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_news_title_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTitleOnePicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding its own identifier, and later ids are
    // then not searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      FontTextView tvSetTop = rootView.findViewById(id);
      if (tvSetTop == null) {
        break missingId;
      }

      // Example: if tv_set_top is missing, control has already left the block at the previous
      // check, so tv_time is never looked up and the message names tv_set_top.
      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new LayoutNewsTitleOnePicBinding((LinearLayout) rootView, ivPic, tvAuthorName,
          tvNewsTitle, tvSetTop, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
