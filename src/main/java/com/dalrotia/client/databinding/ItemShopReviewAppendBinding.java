/*
 * Binds the four child views of the item_shop_review_append layout, whose root is a LinearLayout,
 * to final fields. The inflate overloads create that layout and pass its root to bind. bind looks
 * up rv_append_images, tv_content, tv_label and tv_time in that order, then either returns the
 * binding or throws with the name of the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopReviewAppendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAppendImages;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private, so only bind creates instances, and then only after all four lookups have succeeded.
   */
  private ItemShopReviewAppendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAppendImages, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvLabel, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.rvAppendImages = rvAppendImages;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReviewAppendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReviewAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent; parent, when
    // given, still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_shop_review_append, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReviewAppendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the final return leaves this block normally. Each break leaves id at the failed lookup:
    // if the RecyclerView and tv_content exist but tv_label does not, id is R.id.tv_label.
    missingId: {
      id = R.id.rv_append_images;
      RecyclerView rvAppendImages = rootView.findViewById(id);
      if (rvAppendImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      FontTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after
      // every lookup has succeeded.
      return new ItemShopReviewAppendBinding((LinearLayout) rootView, rvAppendImages, tvContent,
          tvLabel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the missing id can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
