/*
 * Binds the item_card_icon_rect_space layout: a ConstraintLayout root containing an inner
 * ConstraintLayout, a RadiusLinearLayout, an ImageView and two FontTextViews for the name and an
 * upper name. inflate creates the tree and attaches it only on request. bind resolves the five
 * children in a fixed order, throws on the first one absent, and otherwise returns a holder whose
 * fields never change.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RadiusLinearLayout;

public final class ItemCardIconRectSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Looked up by R.id.layout_all like any child. Since findViewById also matches the view it is
   * called on, this field would be the root itself if the root carried that ID.
   */
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final RadiusLinearLayout llIvImage;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNameUp;

  private ItemCardIconRectSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout layoutAll,
      @NonNull RadiusLinearLayout llIvImage, @NonNull FontTextView tvName,
      @NonNull FontTextView tvNameUp) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutAll = layoutAll;
    this.llIvImage = llIvImage;
    this.tvName = tvName;
    this.tvNameUp = tvNameUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIconRectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIconRectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout params. Attaching is left to
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_icon_rect_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIconRectSpaceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break names the view that failed. For example, when
    // ll_iv_image is missing, ivImage and layoutAll are found, id is left at R.id.ll_iv_image, and
    // that name ends the exception message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_all;
      ConstraintLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.ll_iv_image;
      RadiusLinearLayout llIvImage = rootView.findViewById(id);
      if (llIvImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_up;
      FontTextView tvNameUp = rootView.findViewById(id);
      if (tvNameUp == null) {
        break missingId;
      }

      return new ItemCardIconRectSpaceBinding((ConstraintLayout) rootView, ivImage, layoutAll,
          llIvImage, tvName, tvNameUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
