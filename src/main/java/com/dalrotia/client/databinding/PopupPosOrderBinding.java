/*
 * Gives typed access to the popup_pos_order layout: a LinearLayout root with 28 required children.
 * These are 22 FontTextViews, two RecyclerViews, a SmartRefreshLayout, a ConstraintLayout and two
 * LinearLayouts found by id. The inflate overloads create the root and pass it to bind, which also
 * accepts a root inflated elsewhere. bind looks the children up one by one in a fixed order and
 * stops at the first absent id with an exception naming it. Otherwise it hands all 28 views to the
 * private constructor, so a built instance holds no null field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupPosOrderBinding implements ViewBinding {
  /**
   * The root as cast in bind and returned by getRoot. The layout field is filled by a separate id
   * lookup, not from this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView amountLabel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView fontTextView18;

  @NonNull
  public final FontTextView fontTextView19;

  @NonNull
  public final FontTextView freeLabel;

  @NonNull
  public final FontTextView freeText;

  /**
   * Unlike the choice, input and search popups, this is resolved through R.id.layout with
   * findViewById, which searches the root and its descendants. bind fails if no view in the tree
   * carries that id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView line2;

  @NonNull
  public final FontTextView moneyLabel;

  @NonNull
  public final FontTextView moneyText;

  @NonNull
  public final FontTextView noLabel;

  @NonNull
  public final FontTextView orderSn;

  @NonNull
  public final FontTextView payLater;

  @NonNull
  public final FontTextView payNow;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView print;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final FontTextView productNameLabel;

  /**
   * rvOrder and rvProduct share a class and are told apart only by the ids bind used, rv_order and
   * rv_product.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Found by R.id.srl, the same id the search popups use for their refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView totalAmountLabel;

  @NonNull
  public final FontTextView totalAmountText;

  @NonNull
  public final FontTextView totalMoneyLabel;

  @NonNull
  public final FontTextView totalMoneyText;

  @NonNull
  public final FontTextView totalPriceLabel;

  /**
   * Arguments are positional, and 22 of them share the FontTextView type. Reordering this list or
   * the call in bind still compiles but attaches views to the wrong fields; both follow the field
   * order.
   */
  private PopupPosOrderBinding(@NonNull LinearLayout rootView, @NonNull FontTextView amountLabel,
      @NonNull LinearLayout bottomLayout, @NonNull FontTextView cancel,
      @NonNull FontTextView fontTextView18, @NonNull FontTextView fontTextView19,
      @NonNull FontTextView freeLabel, @NonNull FontTextView freeText, @NonNull LinearLayout layout,
      @NonNull FontTextView line, @NonNull FontTextView line2, @NonNull FontTextView moneyLabel,
      @NonNull FontTextView moneyText, @NonNull FontTextView noLabel,
      @NonNull FontTextView orderSn, @NonNull FontTextView payLater,
      @NonNull FontTextView payNow, @NonNull FontTextView priceLabel,
      @NonNull FontTextView print, @NonNull ConstraintLayout productLayout,
      @NonNull FontTextView productNameLabel, @NonNull RecyclerView rvOrder,
      @NonNull RecyclerView rvProduct, @NonNull SmartRefreshLayout srl,
      @NonNull FontTextView totalAmountLabel, @NonNull FontTextView totalAmountText,
      @NonNull FontTextView totalMoneyLabel, @NonNull FontTextView totalMoneyText,
      @NonNull FontTextView totalPriceLabel) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.fontTextView18 = fontTextView18;
    this.fontTextView19 = fontTextView19;
    this.freeLabel = freeLabel;
    this.freeText = freeText;
    this.layout = layout;
    this.line = line;
    this.line2 = line2;
    this.moneyLabel = moneyLabel;
    this.moneyText = moneyText;
    this.noLabel = noLabel;
    this.orderSn = orderSn;
    this.payLater = payLater;
    this.payNow = payNow;
    this.priceLabel = priceLabel;
    this.print = print;
    this.productLayout = productLayout;
    this.productNameLabel = productNameLabel;
    this.rvOrder = rvOrder;
    this.rvProduct = rvProduct;
    this.srl = srl;
    this.totalAmountLabel = totalAmountLabel;
    this.totalAmountText = totalAmountText;
    this.totalMoneyLabel = totalMoneyLabel;
    this.totalMoneyText = totalMoneyText;
    this.totalPriceLabel = totalPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pos_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosOrderBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // Ids are tried in alphabetical order from amount_label to total_price_label, and id is
    // updated before each lookup. For example, if pay_now is missing, the 15 lookups before it
    // succeed, the break leaves id on pay_now, and the message names it.
    missingId: {
      id = R.id.amount_label;
      FontTextView amountLabel = rootView.findViewById(id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      FontTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fontTextView18;
      FontTextView fontTextView18 = rootView.findViewById(id);
      if (fontTextView18 == null) {
        break missingId;
      }

      id = R.id.fontTextView19;
      FontTextView fontTextView19 = rootView.findViewById(id);
      if (fontTextView19 == null) {
        break missingId;
      }

      id = R.id.free_label;
      FontTextView freeLabel = rootView.findViewById(id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.free_text;
      FontTextView freeText = rootView.findViewById(id);
      if (freeText == null) {
        break missingId;
      }

      // findViewById checks the view it is called on before its descendants, so this returns the
      // root itself when the root carries id layout.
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

      // The field line2 maps to id line_2. This assignment fixes the mapping; it is not derived
      // from the name.
      id = R.id.line_2;
      FontTextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.money_label;
      FontTextView moneyLabel = rootView.findViewById(id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.money_text;
      FontTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.no_label;
      FontTextView noLabel = rootView.findViewById(id);
      if (noLabel == null) {
        break missingId;
      }

      id = R.id.order_sn;
      FontTextView orderSn = rootView.findViewById(id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.pay_later;
      FontTextView payLater = rootView.findViewById(id);
      if (payLater == null) {
        break missingId;
      }

      id = R.id.pay_now;
      FontTextView payNow = rootView.findViewById(id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.print;
      FontTextView print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.product_layout;
      ConstraintLayout productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_name_label;
      FontTextView productNameLabel = rootView.findViewById(id);
      if (productNameLabel == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.total_amount_label;
      FontTextView totalAmountLabel = rootView.findViewById(id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      FontTextView totalAmountText = rootView.findViewById(id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.total_money_label;
      FontTextView totalMoneyLabel = rootView.findViewById(id);
      if (totalMoneyLabel == null) {
        break missingId;
      }

      id = R.id.total_money_text;
      FontTextView totalMoneyText = rootView.findViewById(id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.total_price_label;
      FontTextView totalPriceLabel = rootView.findViewById(id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The root is cast here, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new PopupPosOrderBinding((LinearLayout) rootView, amountLabel, bottomLayout, cancel,
          fontTextView18, fontTextView19, freeLabel, freeText, layout, line, line2, moneyLabel,
          moneyText, noLabel, orderSn, payLater, payNow, priceLabel, print, productLayout,
          productNameLabel, rvOrder, rvProduct, srl, totalAmountLabel, totalAmountText,
          totalMoneyLabel, totalMoneyText, totalPriceLabel);
    }
    // getResourceName gives a name of the form package:id/entry for the id that failed. It goes
    // into the same NullPointerException message the other bindings in this package use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
