/*
 * Binds the popup_review_tag layout, with a LinearLayout as root, to its close image and a
 * SwitchMaterial toggle. Inflating hands the root to bind, which requires both views and reports
 * the first absent id through a NullPointerException. The binding neither reads nor sets the
 * switch state; it only hands out the reference.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dalrotia.client.R;

public final class PopupReviewTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwitchMaterial switchAi;

  private PopupReviewTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SwitchMaterial switchAi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.switchAi = switchAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReviewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReviewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is the layout's own. A given parent only shapes
    // its layout params before the optional addView below.
    View root = inflater.inflate(R.layout.popup_review_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReviewTagBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // iv_close is checked before switch_ai, so if both are missing the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.switch_ai;
      SwitchMaterial switchAi = rootView.findViewById(id);
      if (switchAi == null) {
        break missingId;
      }

      return new PopupReviewTagBinding((LinearLayout) rootView, ivClose, switchAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
