/*
 * Wraps the item_shop_order layout and holds typed references to its ConstraintLayout root and
 * seventeen children. Fourteen are FontTextView, plus one ImageView, one LinearLayout and one
 * RecyclerView. inflate builds the tree from the layout resource and hands it to bind. bind checks
 * every child id in declaration order before calling the private constructor, so a returned
 * binding has all seventeen references. A missing child stops bind with an exception that names
 * it. The class only stores references: it sets no adapter or layout manager on rvOrderProduct, no
 * text and no listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView button0;

  @NonNull
  public final FontTextView button1;

  @NonNull
  public final FontTextView button2;

  @NonNull
  public final FontTextView button3;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final FontTextView orderMoney;

  @NonNull
  public final FontTextView orderNum;

  @NonNull
  public final FontTextView orderState;

  @NonNull
  public final FontTextView orderTime;

  @NonNull
  public final FontTextView phone;

  @NonNull
  public final FontTextView pointLabel;

  @NonNull
  public final FontTextView returnState;

  @NonNull
  public final FontTextView review;

  /**
   * This RecyclerView is only referenced here; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvOrderProduct;

  @NonNull
  public final FontTextView userName;

  /**
   * Private so that bind, after all seventeen lookups, is the only caller. That keeps every public
   * field non-null and unchanged for the object's lifetime.
   */
  private ItemShopOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView button0, @NonNull FontTextView button1, @NonNull FontTextView button2,
      @NonNull FontTextView button3, @NonNull ImageView imageView8, @NonNull FontTextView line,
      @NonNull LinearLayout orderLayout, @NonNull FontTextView orderMoney,
      @NonNull FontTextView orderNum, @NonNull FontTextView orderState,
      @NonNull FontTextView orderTime, @NonNull FontTextView phone,
      @NonNull FontTextView pointLabel, @NonNull FontTextView returnState,
      @NonNull FontTextView review, @NonNull RecyclerView rvOrderProduct,
      @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.imageView8 = imageView8;
    this.line = line;
    this.orderLayout = orderLayout;
    this.orderMoney = orderMoney;
    this.orderNum = orderNum;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.phone = phone;
    this.pointLabel = pointLabel;
    this.returnState = returnState;
    this.review = review;
    this.rvOrderProduct = rvOrderProduct;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params without attaching the root. The
    // conditional addView attaches it, and with the flag true it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow field order and the first null leaves the block with id still set. For
    // example, if order_state is missing, the exception names order_state. Then order_time through
    // user_name are never searched.
    missingId: {
      // Each resource id uses underscores, while the field uses camel case: button_0 is stored as
      // button0.
      id = R.id.button_0;
      // findViewById casts to the declared type, so a view under this id whose class differs
      // throws ClassCastException instead of the missing-view error.
      FontTextView button0 = rootView.findViewById(id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      FontTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      FontTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      FontTextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_money;
      FontTextView orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_num;
      FontTextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_state;
      FontTextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_time;
      FontTextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.point_label;
      FontTextView pointLabel = rootView.findViewById(id);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.return_state;
      FontTextView returnState = rootView.findViewById(id);
      if (returnState == null) {
        break missingId;
      }

      id = R.id.review;
      FontTextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.rv_order_product;
      // The lookup succeeds for any view of this class under the id, whether or not it has an
      // adapter yet.
      RecyclerView rvOrderProduct = rootView.findViewById(id);
      if (rvOrderProduct == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ItemShopOrderBinding((ConstraintLayout) rootView, button0, button1, button2,
          button3, imageView8, line, orderLayout, orderMoney, orderNum, orderState, orderTime,
          phone, pointLabel, returnState, review, rvOrderProduct, userName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, such as id/rv_order_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
