/*
 * Binds the item_cloth_order_image_and_name layout, a LinearLayout row with a product image and
 * three FontTextViews for product name, product rule and school info. inflate produces the view
 * tree, attaching it to parent only on request, and passes it to bind. bind resolves
 * product_image, product_name, product_rule and school_info in that order and fails on the first
 * one absent.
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

public final class ItemClothOrderImageAndNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productRule;

  @NonNull
  public final FontTextView schoolInfo;

  private ItemClothOrderImageAndNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage, @NonNull FontTextView productName,
      @NonNull FontTextView productRule, @NonNull FontTextView schoolInfo) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productRule = productRule;
    this.schoolInfo = schoolInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClothOrderImageAndNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClothOrderImageAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the row from parent's layout params.
    // The addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cloth_order_image_and_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClothOrderImageAndNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block's break skips the constructor and falls through to the throw, with id
    // holding the missing view's ID. A root lacking school_info, for example, fails after three
    // successful lookups with a message naming id/school_info.
    missingId: {
      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_rule;
      FontTextView productRule = rootView.findViewById(id);
      if (productRule == null) {
        break missingId;
      }

      id = R.id.school_info;
      FontTextView schoolInfo = rootView.findViewById(id);
      if (schoolInfo == null) {
        break missingId;
      }

      return new ItemClothOrderImageAndNameBinding((LinearLayout) rootView, productImage,
          productName, productRule, schoolInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
