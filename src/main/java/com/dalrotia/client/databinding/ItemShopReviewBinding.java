/*
 * Keeps typed references to the thirteen child views of the item_shop_review layout under a
 * ConstraintLayout root, including five image views held as separate fields, star0 through star4.
 * The inflate overloads create the layout and hand its root to bind. bind resolves the ids in a
 * fixed order and constructs the binding only when every lookup succeeds; otherwise it throws with
 * the resource name of the first missing id. The fields are final, so one binding always refers to
 * the views of one inflated root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.newki.circle_round.RoundCircleImageView;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAppend;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * The five stars are individual fields with no array; code that walks them in sequence has to
   * list star0 to star4 itself.
   */
  @NonNull
  public final ImageView star0;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * Private, so bind is the only caller; the parameter order matches the lookup order in bind.
   */
  private ItemShopReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleImageView ivAvatar, @NonNull View line, @NonNull LinearLayout llAppend,
      @NonNull LinearLayout llStar, @NonNull RecyclerView rvImages, @NonNull ImageView star0,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull FontTextView tvContent, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llAppend = llAppend;
    this.llStar = llStar;
    this.rvImages = rvImages;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item root rather than the
    // parent, and bind searches the correct view.
    View root = inflater.inflate(R.layout.item_shop_review, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reaching the code after this labeled block means a break fired. For example, if iv_avatar
    // through star2 are found but star3 is not, id is R.id.star3 and the message names star3.
    missingId: {
      id = R.id.iv_avatar;
      RoundCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view class satisfies this lookup because the target type is View.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_append;
      LinearLayout llAppend = rootView.findViewById(id);
      if (llAppend == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = rootView.findViewById(id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.star0;
      ImageView star0 = rootView.findViewById(id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ItemShopReviewBinding((ConstraintLayout) rootView, ivAvatar, line, llAppend,
          llStar, rvImages, star0, star1, star2, star3, star4, tvContent, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
