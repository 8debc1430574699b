/*
 * Gives typed references to the child views of one layout whose root is a ConstraintLayout: ten in
 * all, counting the included title bar, which is wrapped in its own binding. The inflate methods
 * build the layout and pass its root to bind, which also accepts an existing view. Bind looks up
 * each child by id in a fixed order and returns an instance only when every one exists. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopOrderExpressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView address;

  @NonNull
  public final FontTextView copy;

  @NonNull
  public final FontTextView expressId;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView orderMoney;

  @NonNull
  public final FontTextView orderNum;

  @NonNull
  public final RecyclerView rvOrderProduct;

  @NonNull
  public final FontTextView shopName;

  /**
   * Holds a binding rather than a view, so the title bar's own children are reached through it.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityOneNewsOneShopOrderExpressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView address, @NonNull FontTextView copy, @NonNull FontTextView expressId,
      @NonNull LinearLayout layout1, @NonNull FontTextView line, @NonNull FontTextView orderMoney,
      @NonNull FontTextView orderNum, @NonNull RecyclerView rvOrderProduct,
      @NonNull FontTextView shopName, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.copy = copy;
    this.expressId = expressId;
    this.layout1 = layout1;
    this.line = line;
    this.orderMoney = orderMoney;
    this.orderNum = orderNum;
    this.rvOrderProduct = rvOrderProduct;
    this.shopName = shopName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderExpressDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderExpressDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from adding the view and makes it return the layout root; when
    // attachToParent is true the next lines add it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderExpressDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks out of this block to the throw after it, with id still holding
    // the id just tried.
    missingId: {
      id = R.id.address;
      // If the view under this id is not a FontTextView, the assignment throws ClassCastException
      // rather than reaching the null check.
      FontTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.copy;
      FontTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.express_id;
      FontTextView expressId = rootView.findViewById(id);
      if (expressId == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.rv_order_product;
      RecyclerView rvOrderProduct = rootView.findViewById(id);
      if (rvOrderProduct == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only when the title bar view exists, so the nested bind never receives null.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      return new ActivityOneNewsOneShopOrderExpressDetailBinding((ConstraintLayout) rootView, address,
          copy, expressId, layout1, line, orderMoney, orderNum, rvOrderProduct, shopName,
          binding_titleBar);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name when the id
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
