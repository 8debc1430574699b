/*
 * Inflates or wraps the item_pos_order_record_list layout and holds its eight required child views
 * in typed final fields, with the LinearLayout root kept private behind getRoot. Both inflate
 * overloads end in bind, the only caller of the private constructor, so each instance carries a
 * reference for every field. bind looks the views up in a fixed order and throws on the first one
 * absent, so a layout that drops an id fails at bind time instead of on first use.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPosOrderRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView amount;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView no;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView totalPrice;

  private ItemPosOrderRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView amount, @NonNull LinearLayout layout, @NonNull FontTextView line,
      @NonNull FontTextView no, @NonNull FontTextView price, @NonNull FontTextView productDesc,
      @NonNull FontTextView productName, @NonNull FontTextView totalPrice) {
    this.rootView = rootView;
    this.amount = amount;
    this.layout = layout;
    this.line = line;
    this.no = no;
    this.price = price;
    this.productDesc = productDesc;
    this.productName = productName;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosOrderRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosOrderRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as this layout's own root, since LayoutInflater
    // returns the parent when attaching; the parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_pos_order_record_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosOrderRecordListBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id to report.
    int id;
    // Each id is set before its lookup, so after a break it names the absent view: with amount
    // found but layout missing, id is R.id.layout. Only the first gap in this order is reported.
    missingId: {
      id = R.id.amount;
      FontTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no;
      FontTextView no = rootView.findViewById(id);
      if (no == null) {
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

      id = R.id.total_price;
      FontTextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException even when every child was found.
      return new ItemPosOrderRecordListBinding((LinearLayout) rootView, amount, layout, line, no,
          price, productDesc, productName, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
