/*
 * Wraps the item_shop_coupon layout and gives typed access to its LinearLayout root and six
 * children. Four children are FontTextView, one is a LinearLayout and one is a ConstraintLayout.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves each child
 * by id in a fixed order and calls the private constructor only when all six exist. If any id is
 * absent, bind throws with that id's resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView couponContent;

  @NonNull
  public final FontTextView couponName;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView use;

  /**
   * Called only from bind after all lookups succeeded, so no stored reference is null.
   */
  private ItemShopCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView couponContent, @NonNull FontTextView couponName,
      @NonNull LinearLayout linearLayout16, @NonNull FontTextView time,
      @NonNull ConstraintLayout topLayout, @NonNull FontTextView use) {
    this.rootView = rootView;
    this.couponContent = couponContent;
    this.couponName = couponName;
    this.linearLayout16 = linearLayout16;
    this.time = time;
    this.topLayout = topLayout;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the inflater does not attach. The conditional
    // addView attaches afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups go in field order and the first failure exits with id still set. For example, if
    // top_layout is missing, the exception names top_layout and use is never searched.
    missingId: {
      id = R.id.coupon_content;
      FontTextView couponContent = rootView.findViewById(id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      FontTextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.use;
      FontTextView use = rootView.findViewById(id);
      if (use == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown
      // here.
      return new ItemShopCouponBinding((LinearLayout) rootView, couponContent, couponName,
          linearLayout16, time, topLayout, use);
    }
    // getResourceName makes the message name the view, such as id/coupon_name, rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
