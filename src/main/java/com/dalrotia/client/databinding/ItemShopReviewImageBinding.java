/*
 * Wraps the item_shop_review_image layout: a ConstraintLayout root holding a RoundCircleImageView,
 * an ImageView and a TextView. The inflate overloads create the layout and pass it to bind. bind
 * looks up iv_img, iv_play and tv_count in that order, returning a binding only when all three
 * exist. Otherwise it throws with the resource name of the first missing one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.newki.circle_round.RoundCircleImageView;
import com.dalrotia.client.R;

public final class ItemShopReviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCount;

  private ItemShopReviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleImageView ivImg, @NonNull ImageView ivPlay, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, is returned and passed to bind;
    // parent only supplies its LayoutParams here.
    View root = inflater.inflate(R.layout.item_shop_review_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id at the failing lookup: if iv_img and iv_play are found but tv_count is
    // not, id is R.id.tv_count.
    missingId: {
      id = R.id.iv_img;
      RoundCircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemShopReviewImageBinding((ConstraintLayout) rootView, ivImg, ivPlay, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
