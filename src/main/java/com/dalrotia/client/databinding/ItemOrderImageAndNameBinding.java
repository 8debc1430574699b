/*
 * Binds the item_order_image_and_name layout: a LinearLayout root with an ImageView product_image
 * and a FontTextView product_name. The one-argument inflate forwards to the three-argument one,
 * which inflates and then calls bind, so every path checks both children.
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

public final class ItemOrderImageAndNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FontTextView productName;

  private ItemOrderImageAndNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage, @NonNull FontTextView productName) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderImageAndNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderImageAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means parent only shapes layout params. The addView below attaches when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_image_and_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderImageAndNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // product_image is checked first. If it is missing, the block exits with id still at
    // R.id.product_image, and product_name is never looked up.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrderImageAndNameBinding((LinearLayout) rootView, productImage, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
