/*
 * Inflates or wraps the item_pos_product_list layout and holds its six required child views, two
 * images, a LinearLayout and three text views, in typed final fields behind a ConstraintLayout
 * root. Both inflate overloads go through bind, which looks each child up in a fixed order and
 * throws naming the first id it cannot find, and bind is the only caller of the private
 * constructor, so every constructed instance has all fields filled.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPosProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final FontTextView money;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView rule;

  private ItemPosProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout13, @NonNull FontTextView money,
      @NonNull ImageView productAdd, @NonNull FontTextView productName,
      @NonNull FontTextView rule) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout13 = linearLayout13;
    this.money = money;
    this.productAdd = productAdd;
    this.productName = productName;
    this.rule = rule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the item view itself, not the parent; when a parent is given
    // it still provides layout params for the root.
    View root = inflater.inflate(R.layout.item_pos_product_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosProductListBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id to report.
    int id;
    // Lookups run image, linearLayout13, money, productAdd, productName, rule; if both money and
    // rule are absent, only money is reported, since the first break ends the search.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.money;
      FontTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.product_add;
      ImageView productAdd = rootView.findViewById(id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rule;
      FontTextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemPosProductListBinding((ConstraintLayout) rootView, image, linearLayout13,
          money, productAdd, productName, rule);
    }
    // The message carries the full resource name of the id the search stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
