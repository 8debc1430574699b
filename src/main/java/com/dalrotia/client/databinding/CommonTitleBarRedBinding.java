/*
 * Binds common_title_bar_red, a title bar with back, close, headphone, more and refresh images, a
 * TopImageView, a LinearLayout under ll_more and a FontTextView title. Callers inflate it through
 * either inflate overload or pass an already inflated view to bind; every path ends in the same
 * eight lookups. The fields are final and assigned once in the private constructor, so only bind
 * creates instances.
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
import com.dalrotia.client.widget.TopImageView;

public final class CommonTitleBarRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadphone;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TopImageView ivTitle;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final FontTextView tvTitle;

  private CommonTitleBarRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeadphone, @NonNull ImageView ivMore,
      @NonNull TopImageView ivTitle, @NonNull LinearLayout llMore, @NonNull ImageView refresh,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivHeadphone = ivHeadphone;
    this.ivMore = ivMore;
    this.ivTitle = ivTitle;
    this.llMore = llMore;
    this.refresh = refresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, returning a detached tree that the caller must
    // add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment is decided by attachToParent on the next
    // lines, after the view already exists.
    View root = inflater.inflate(R.layout.common_title_bar_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarRedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in declaration order; findViewById searches the root and
    // its descendants, so a view nested at any depth is found. On the first null, break skips the
    // remaining lookups and the constructor, leaving id on that view's ID.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_headphone;
      ImageView ivHeadphone = rootView.findViewById(id);
      if (ivHeadphone == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TopImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since several
      // parameters share the ImageView type and a swap would still compile.
      return new CommonTitleBarRedBinding((LinearLayout) rootView, ivBack, ivClose, ivHeadphone,
          ivMore, ivTitle, llMore, refresh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
