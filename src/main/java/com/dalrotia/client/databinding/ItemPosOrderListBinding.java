/*
 * Binds the item_pos_order_list layout, a LinearLayout root with 12 named child views. Callers
 * inflate it through the inflate methods, which call bind, or bind a view they already have. bind
 * looks up each id in a fixed order and throws, naming the first that is absent. Otherwise it
 * returns an instance whose final fields hold the found views for the row code to use.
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

/**
 * Holds a LinearLayout root and 12 descendant views; only bind creates instances.
 */
public final class ItemPosOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final FontTextView amount;

  /**
   * The one ConstraintLayout among the fields; the view with amount_layout must be of that class,
   * or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  /**
   * Typed as LinearLayout, so whatever carries the delete id must be one.
   */
  @NonNull
  public final LinearLayout delete;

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
  public final ImageView sub;

  @NonNull
  public final FontTextView totalPrice;

  /**
   * Private; every instance comes from bind after all 12 lookups succeeded.
   */
  private ItemPosOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull FontTextView amount, @NonNull ConstraintLayout amountLayout,
      @NonNull LinearLayout delete, @NonNull LinearLayout layout, @NonNull FontTextView line,
      @NonNull FontTextView no, @NonNull FontTextView price, @NonNull FontTextView productDesc,
      @NonNull FontTextView productName, @NonNull ImageView sub,
      @NonNull FontTextView totalPrice) {
    this.rootView = rootView;
    this.add = add;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.delete = delete;
    this.layout = layout;
    this.line = line;
    this.no = no;
    this.price = price;
    this.productDesc = productDesc;
    this.productName = productName;
    this.sub = sub;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed whenever attachToParent is true, since the root is then added to it directly.
   */
  @NonNull
  public static ItemPosOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.item_pos_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches 12 ids, from add to total_price, and requires the root to be a LinearLayout.
   */
  @NonNull
  public static ItemPosOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a null result, the exit path knows which
      // id failed.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.amount;
      FontTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      ConstraintLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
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

      id = R.id.sub;
      ImageView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.total_price;
      FontTextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all 12 views were found; the cast to LinearLayout matches the root type
      // returned by getRoot.
      return new ItemPosOrderListBinding((LinearLayout) rootView, add, amount, amountLayout, delete,
          layout, line, no, price, productDesc, productName, sub, totalPrice);
    }
    // For example, if every lookup up to sub succeeds but total_price is absent, id is
    // R.id.total_price and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
