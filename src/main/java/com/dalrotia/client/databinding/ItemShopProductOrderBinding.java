/*
 * Wraps the item_shop_product_order layout: an image plus four FontTextViews for price,
 * description, name and quantity, under a LinearLayout root. bind resolves the five ids in the
 * order image, price, product_desc, product_name, product_quantity. It stops at the first missing
 * one, so the exception names it. The finished binding holds only view references; the caller sets
 * values such as price and quantity.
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

public final class ItemShopProductOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name, image, as the pickup order product image layout, but is looked up only
   * inside this row's own tree.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productQuantity;

  private ItemShopProductOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FontTextView price, @NonNull FontTextView productDesc,
      @NonNull FontTextView productName, @NonNull FontTextView productQuantity) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from inflation. A container it is added to
    // later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_desc;
      FontTextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // Last of five checks. Reaching it means the first four ids were found, so a failure here
      // names product_quantity.
      id = R.id.product_quantity;
      FontTextView productQuantity = rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      // Arguments follow constructor order. Swapping two FontTextView arguments would still
      // compile but bind the wrong text views to the fields.
      return new ItemShopProductOrderBinding((LinearLayout) rootView, image, price, productDesc,
          productName, productQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
