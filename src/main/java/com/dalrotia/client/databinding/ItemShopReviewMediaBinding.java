/*
 * Wraps the item_shop_review_media layout, whose ConstraintLayout root holds two
 * RoundCircleImageViews and an ImageView. The inflate overloads create the layout and hand its
 * root to bind. bind finds iv_delete, iv_img and iv_play in that order, then either returns the
 * binding or throws, naming the first id that was absent.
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

import com.newki.circle_round.RoundCircleImageView;
import com.dalrotia.client.R;

public final class ItemShopReviewMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleImageView ivDelete;

  @NonNull
  public final RoundCircleImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  private ItemShopReviewMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleImageView ivDelete, @NonNull RoundCircleImageView ivImg,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.item_shop_review_media, parent, false);
    // A null parent with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReviewMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id at the failed lookup: if iv_delete is found but iv_img is not, id is
    // R.id.iv_img.
    missingId: {
      id = R.id.iv_delete;
      RoundCircleImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // R.id constants are one app-wide namespace, so iv_img and iv_play are the same ids other
      // item layouts use; the lookup stays separate because findViewById searches only this
      // rootView.
      RoundCircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all lookups have succeeded.
      return new ItemShopReviewMediaBinding((ConstraintLayout) rootView, ivDelete, ivImg, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
