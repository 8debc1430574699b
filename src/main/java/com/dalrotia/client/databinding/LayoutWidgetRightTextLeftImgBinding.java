/*
 * Binds a layout of one ImageView and four FontTextViews under a LinearLayout root, resolved in
 * bind in the order iv_news_img, tv_name, tv_news_title, tv_set_top, tv_time. The ids and field
 * types match LayoutWidgetLeftTextRightImgBinding exactly; only the layout resource inflated here
 * differs. A missing id ends bind with a NullPointerException naming it, and a complete tree
 * returns a binding through the private constructor.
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

public final class LayoutWidgetRightTextLeftImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First lookup in bind, so it is the id reported when several views are absent.
   */
  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNewsTitle;

  /**
   * Required: bind fails if this id is missing, even though the other four views are found.
   */
  @NonNull
  public final FontTextView tvSetTop;

  @NonNull
  public final FontTextView tvTime;

  private LayoutWidgetRightTextLeftImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull FontTextView tvName, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvSetTop, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvName = tvName;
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
  public static LayoutWidgetRightTextLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetRightTextLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource is the only point where this class differs from
    // LayoutWidgetLeftTextRightImgBinding. Attachment is done below, so parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_widget_right_text_left_img, parent, false);
    // With true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetRightTextLeftImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it identifies the view that failed.
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutWidgetRightTextLeftImgBinding((LinearLayout) rootView, ivNewsImg, tvName,
          tvNewsTitle, tvSetTop, tvTime);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
