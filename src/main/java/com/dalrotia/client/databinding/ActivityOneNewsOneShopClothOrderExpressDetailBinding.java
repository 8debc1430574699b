/*
 * Gives typed access to the views of the activity_one_news_one_shop_cloth_order_express_detail
 * layout, such as address, order number, amount and a product list, through public final fields.
 * The inflate methods lead to bind, which finds each required child by ID in a fixed order. Only
 * when all of them exist does bind build the object through the private constructor. An absent
 * view causes an exception that names its ID. The included title bar is wrapped in a
 * CommonTitleBarNormalBinding.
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

/**
 * 物流信息
 */
public final class ActivityOneNewsOneShopClothOrderExpressDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the top element of this
   * layout must be a ConstraintLayout.
   */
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
  public final LinearLayout linearLayout23;

  @NonNull
  public final FontTextView orderMoney;

  @NonNull
  public final FontTextView orderNum;

  @NonNull
  public final RecyclerView rvOrderProduct;

  @NonNull
  public final FontTextView shopName;

  /**
   * Binding for the included view with ID title_bar. It uses CommonTitleBarNormalBinding, not the
   * store title bar binding used by the business screens.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityOneNewsOneShopClothOrderExpressDetailBinding(
      @NonNull ConstraintLayout rootView, @NonNull FontTextView address, @NonNull FontTextView copy,
      @NonNull FontTextView expressId, @NonNull LinearLayout layout1, @NonNull FontTextView line,
      @NonNull LinearLayout linearLayout23, @NonNull FontTextView orderMoney,
      @NonNull FontTextView orderNum, @NonNull RecyclerView rvOrderProduct,
      @NonNull FontTextView shopName, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.copy = copy;
    this.expressId = expressId;
    this.layout1 = layout1;
    this.line = line;
    this.linearLayout23 = linearLayout23;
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
  public static ActivityOneNewsOneShopClothOrderExpressDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopClothOrderExpressDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. false defers
    // attaching to the conditional addView below.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_cloth_order_express_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopClothOrderExpressDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before searching, so a break leaves id pointing at the first
    // absent view. In this order, if both copy and shop_name are missing, copy is reported.
    missingId: {
      id = R.id.address;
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

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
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
      // The view found by the title_bar lookup is handed to its own binding class, which resolves
      // the title bar's inner views.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityOneNewsOneShopClothOrderExpressDetailBinding((ConstraintLayout) rootView, address,
          copy, expressId, layout1, line, linearLayout23, orderMoney, orderNum, rvOrderProduct,
          shopName, binding_titleBar);
    }
    // Converts the ID left by the failing step into its resource name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
