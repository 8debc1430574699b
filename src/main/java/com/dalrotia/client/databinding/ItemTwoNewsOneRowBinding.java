/*
 * Binds item_two_news_one_row, whose root is a RadiusLinearLayout holding an ImageView (iv_image)
 * and two FontTextViews (tv_time, tv_topic_content). Callers get a binding from either inflate
 * overload or from bind on an existing view. Every path goes through bind, so a returned instance
 * always has all three children non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RadiusLinearLayout;

public final class ItemTwoNewsOneRowBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTopicContent;

  private ItemTwoNewsOneRowBinding(@NonNull RadiusLinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTopicContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoNewsOneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoNewsOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_news_one_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three ids in declaration order inside the labelled block. The first null lookup
   * jumps past the return to the throw, and id then still holds that lookup's identifier.
   */
  @NonNull
  public static ItemTwoNewsOneRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      FontTextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      // Casting to RadiusLinearLayout means a root of any other view type fails with
      // ClassCastException, even when all children exist.
      return new ItemTwoNewsOneRowBinding((RadiusLinearLayout) rootView, ivImage, tvTime,
          tvTopicContent);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/tv_topic_content when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
