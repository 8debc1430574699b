/*
 * Binds the common_title_bar_review layout: back and close images plus three MyCustomButton views,
 * all under a LinearLayout root. inflate creates the tree and bind resolves the five views in a
 * fixed order, returning an instance only when each is present and otherwise throwing with the
 * missing view's resource name.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class CommonTitleBarReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * The three buttons map index for index onto top_custom_button_0, _1 and _2, so field
   * topCustomButtonN holds the view with ID suffix N.
   */
  @NonNull
  public final MyCustomButton topCustomButton0;

  @NonNull
  public final MyCustomButton topCustomButton1;

  @NonNull
  public final MyCustomButton topCustomButton2;

  private CommonTitleBarReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull MyCustomButton topCustomButton0,
      @NonNull MyCustomButton topCustomButton1, @NonNull MyCustomButton topCustomButton2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.topCustomButton0 = topCustomButton0;
    this.topCustomButton1 = topCustomButton1;
    this.topCustomButton2 = topCustomButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title_bar_review, parent, false);
    // Adding after inflation gives the same tree as attaching during inflation, but keeps bind
    // working on the inflated root rather than on parent, which inflate returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarReviewBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.top_custom_button_0;
      // The lookup relies on findViewById's generic return; if the view under this ID is another
      // type, the assignment throws ClassCastException instead of breaking to the missing-ID path.
      MyCustomButton topCustomButton0 = rootView.findViewById(id);
      if (topCustomButton0 == null) {
        break missingId;
      }

      id = R.id.top_custom_button_1;
      MyCustomButton topCustomButton1 = rootView.findViewById(id);
      if (topCustomButton1 == null) {
        break missingId;
      }

      id = R.id.top_custom_button_2;
      MyCustomButton topCustomButton2 = rootView.findViewById(id);
      if (topCustomButton2 == null) {
        break missingId;
      }

      return new CommonTitleBarReviewBinding((LinearLayout) rootView, ivBack, ivClose,
          topCustomButton0, topCustomButton1, topCustomButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
