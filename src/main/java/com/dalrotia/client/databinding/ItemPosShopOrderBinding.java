/*
 * Inflates or wraps the item_pos_shop_order layout and holds its four required FontTextView
 * children, orderMoney, orderStatus, orderTime and userName, behind a ConstraintLayout root. Each
 * inflate overload hands the new view to bind, which finds the children in that order and either
 * builds the binding through the private constructor or throws naming the first id it could not
 * find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPosShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView orderMoney;

  @NonNull
  public final FontTextView orderStatus;

  @NonNull
  public final FontTextView orderTime;

  @NonNull
  public final FontTextView userName;

  private ItemPosShopOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView orderMoney, @NonNull FontTextView orderStatus,
      @NonNull FontTextView orderTime, @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.orderMoney = orderMoney;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pos_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosShopOrderBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id to report.
    int id;
    // With order_time the only missing id, the block breaks there with id set to R.id.order_time,
    // and the message names it.
    missingId: {
      id = R.id.order_money;
      FontTextView orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_status;
      FontTextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      FontTextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPosShopOrderBinding((ConstraintLayout) rootView, orderMoney, orderStatus,
          orderTime, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
