/*
 * Holds typed references to the eight children of the item_nice_huai_nan_travel layout under a
 * LinearLayout root. These are the FontTextViews enter, text_view, title, tv_content and
 * tv_expand, the ImageViews image and iv_expand, and the LinearLayout ll_expand. Each inflate
 * overload ends in bind, which finds the children one by one and constructs the binding only when
 * all eight exist; otherwise it throws, naming the first one missing.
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

public final class ItemNiceHuaiNanTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView enter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final FontTextView textView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvExpand;

  /**
   * Private, because bind is the only caller, so each argument is a view already confirmed
   * present.
   */
  private ItemNiceHuaiNanTravelBinding(@NonNull LinearLayout rootView, @NonNull FontTextView enter,
      @NonNull ImageView image, @NonNull ImageView ivExpand, @NonNull LinearLayout llExpand,
      @NonNull FontTextView textView, @NonNull FontTextView title, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvExpand) {
    this.rootView = rootView;
    this.enter = enter;
    this.image = image;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.textView = textView;
    this.title = title;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceHuaiNanTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceHuaiNanTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below attaches when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_nice_huai_nan_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceHuaiNanTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in the order enter, image, iv_expand, ll_expand, text_view, title, tv_content,
    // tv_expand. If both iv_expand and tv_content are missing, id stops at R.id.iv_expand and only
    // that name is reported.
    missingId: {
      id = R.id.enter;
      FontTextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      // ll_expand is expected to be a LinearLayout. Another view type under this id throws
      // ClassCastException on assignment.
      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.text_view;
      FontTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other type.
      return new ItemNiceHuaiNanTravelBinding((LinearLayout) rootView, enter, image, ivExpand,
          llExpand, textView, title, tvContent, tvExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
