/*
 * Binds the views of the popup_pos_payment_record layout to typed public fields, so callers can
 * reach its two RecyclerView lists, the SmartRefreshLayout, the containers and the FontTextView
 * labels without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves all 25 child ids in a fixed order and calls the private constructor only
 * when every lookup succeeds. Each binding holds final references of its own and shares no state
 * with other instances. A missing view ends binding with a NullPointerException naming the first
 * absent id, so a layout edit that drops or renames one of these ids fails as soon as bind runs.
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

/**
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * there and never reassigned, so a binding always points at the views of the one tree it was built
 * from.
 */
public final class PopupPosPaymentRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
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
  public final ConstraintLayout productLayout;

  @NonNull
  public final FontTextView productNameLabel;

  /**
   * Looked up after product_name_label and before rv_product; the order of lookups in bind decides
   * which id the error reports when several views are missing at once.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView totalMoneyLabel;

  @NonNull
  public final FontTextView totalMoneyText;

  @NonNull
  public final FontTextView totalPriceLabel;

  /**
   * Arguments are positional and most share the FontTextView type, so when a view is added or
   * removed, the field, this parameter list and the call in bind must change in the same order, or
   * two labels could be silently swapped. Every argument arrives here non-null because bind checks
   * each one first.
   */
  private PopupPosPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView amountLabel, @NonNull LinearLayout bottomLayout,
      @NonNull FontTextView cancel, @NonNull FontTextView fontTextView18,
      @NonNull FontTextView fontTextView19, @NonNull FontTextView freeLabel,
      @NonNull FontTextView freeText, @NonNull LinearLayout layout, @NonNull FontTextView line,
      @NonNull FontTextView line2, @NonNull FontTextView moneyLabel,
      @NonNull FontTextView moneyText, @NonNull FontTextView noLabel,
      @NonNull FontTextView orderSn, @NonNull FontTextView payLater, @NonNull FontTextView payNow,
      @NonNull FontTextView priceLabel, @NonNull ConstraintLayout productLayout,
      @NonNull FontTextView productNameLabel, @NonNull RecyclerView rvOrder,
      @NonNull RecyclerView rvProduct, @NonNull SmartRefreshLayout srl,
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
    this.productLayout = productLayout;
    this.productNameLabel = productNameLabel;
    this.rvOrder = rvOrder;
    this.rvProduct = rvProduct;
    this.srl = srl;
    this.totalMoneyLabel = totalMoneyLabel;
    this.totalMoneyText = totalMoneyText;
    this.totalPriceLabel = totalPriceLabel;
  }

  /**
   * Returns the same view that bind searched, cast to LinearLayout. Unless inflate attached it,
   * the caller is responsible for placing it in a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters for the
   * root, and the root is left detached.
   */
  @NonNull
  public static PopupPosPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, which is what bind must receive. Passing parent still lets the root's layout
    // attributes be turned into parameters that suit that container.
    View root = inflater.inflate(R.layout.popup_pos_payment_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then searches rootView and its descendants with
   * findViewById. A null result breaks out of the labelled block, carrying that id. For example,
   * if amount_label is present but bottom_layout is absent, id holds R.id.bottom_layout at the
   * break and the message names that resource. A view found with an unexpected class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static PopupPosPaymentRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // Last of the 25 checks; reaching the return below means every field will be non-null,
      // matching its @NonNull annotation.
      id = R.id.total_price_label;
      FontTextView totalPriceLabel = rootView.findViewById(id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child lookup has passed.
      return new PopupPosPaymentRecordBinding((LinearLayout) rootView, amountLabel, bottomLayout,
          cancel, fontTextView18, fontTextView19, freeLabel, freeText, layout, line, line2,
          moneyLabel, moneyText, noLabel, orderSn, payLater, payNow, priceLabel, productLayout,
          productNameLabel, rvOrder, rvProduct, srl, totalMoneyLabel, totalMoneyText,
          totalPriceLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
