/*
 * Binds the views of the item_payment_method layout, whose root is a LinearLayout. The inflate
 * methods create the root and then call bind. bind finds six ids in turn and throws, naming the
 * first absent one, so callers get either a complete binding or an exception.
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

/**
 * Holds a LinearLayout root and six descendant views; constructed only by bind.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Declared as a plain View, so any view class carrying iv_divider satisfies the lookup.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final FontTextView payMethodText;

  @NonNull
  public final FontTextView tvName;

  /**
   * Private; bind is the sole caller.
   */
  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivCheck, @NonNull View ivDivider,
      @NonNull ImageView ivDrag, @NonNull FontTextView payMethodText,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivCheck = ivCheck;
    this.ivDivider = ivDivider;
    this.ivDrag = ivDrag;
    this.payMethodText = payMethodText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root is returned and bound, not the parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six ids in order and requires rootView to be a LinearLayout for the final cast.
   */
  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      View ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.pay_method_text;
      FontTextView payMethodText = rootView.findViewById(id);
      if (payMethodText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached with all six views found.
      return new ItemPaymentMethodBinding((LinearLayout) rootView, itemLayout, ivCheck, ivDivider,
          ivDrag, payMethodText, tvName);
    }
    // id still holds the id whose lookup failed, because each id is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
