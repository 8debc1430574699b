/*
 * Holds typed references to the item_pickup_order layout under a LinearLayout root. These are
 * eight FontTextViews (button1, button2, order_money, order_num, order_state, order_time, phone,
 * user_name), an ImageView image_view8 and a RecyclerView rv_order_product. Both inflate overloads
 * lead to bind, which resolves all ten children in a fixed order and throws with the first missing
 * id's name, so a returned binding has every field set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPickupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView button1;

  @NonNull
  public final FontTextView button2;

  @NonNull
  public final ImageView imageView8;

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

  /**
   * This class sets no adapter or layout manager on this RecyclerView, so the code using the
   * binding has to supply them.
   */
  @NonNull
  public final RecyclerView rvOrderProduct;

  @NonNull
  public final FontTextView userName;

  /**
   * Private, so bind is the only way to create an instance, and each argument is already a found
   * view.
   */
  private ItemPickupOrderBinding(@NonNull LinearLayout rootView, @NonNull FontTextView button1,
      @NonNull FontTextView button2, @NonNull ImageView imageView8, @NonNull FontTextView orderMoney,
      @NonNull FontTextView orderNum, @NonNull FontTextView orderState,
      @NonNull FontTextView orderTime, @NonNull FontTextView phone,
      @NonNull RecyclerView rvOrderProduct, @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.imageView8 = imageView8;
    this.orderMoney = orderMoney;
    this.orderNum = orderNum;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.phone = phone;
    this.rvOrderProduct = rvOrderProduct;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because the inflater is told not to attach. The addView
    // below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pickup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order button1, button2, image_view8, order_money, order_num, order_state,
    // order_time, phone, rv_order_product, user_name. If order_state and user_name are both
    // missing, only order_state is reported.
    missingId: {
      id = R.id.button1;
      FontTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      FontTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.image_view8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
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

      // rv_order_product must be a RecyclerView. A view of another type under that id throws
      // ClassCastException on assignment.
      id = R.id.rv_order_product;
      RecyclerView rvOrderProduct = rootView.findViewById(id);
      if (rvOrderProduct == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other type.
      return new ItemPickupOrderBinding((LinearLayout) rootView, button1, button2, imageView8,
          orderMoney, orderNum, orderState, orderTime, phone, rvOrderProduct, userName);
    }
    // The id left by the last lookup becomes its resource name, so the exception message
    // identifies which of the ten views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
