/*
 * Binds the views of the pos_market_bar layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required view
 * by its resource ID in a fixed order and hands every result to the private constructor. The
 * binding keeps the root LinearLayout that getRoot returns, and productMarket is that same root
 * object rather than a separate lookup. If any required view is absent, bind stops at the first
 * one and throws instead of returning a partly filled binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Instances come only from inflate or bind, since the constructor is private. Each field is final
 * and set once, so a binding stays tied to the single view tree it was built from.
 */
public final class PosMarketBarBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException.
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
  public final FontTextView deleteLabel;

  @NonNull
  public final EditText etBarcodeInput;

  @NonNull
  public final FontTextView fontTextView18;

  @NonNull
  public final FontTextView fontTextView19;

  @NonNull
  public final FontTextView freeLabel;

  @NonNull
  public final FontTextView freeText;

  @NonNull
  public final ImageView imageView10;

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
  public final FontTextView payLater;

  @NonNull
  public final FontTextView payNow;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final LinearLayout productLayout;

  /**
   * Same object as rootView: bind assigns it from the root itself instead of calling findViewById.
   */
  @NonNull
  public final LinearLayout productMarket;

  @NonNull
  public final FontTextView productNameLabel;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final FontTextView searchText;

  /**
   * Refresh container from the SmartRefreshLayout library; bind requires a view of exactly this
   * type under the srl ID.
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
   * Only stores references. All null checks happen in bind before this runs, which is why every
   * parameter can be marked NonNull.
   */
  private PosMarketBarBinding(@NonNull LinearLayout rootView, @NonNull FontTextView amountLabel,
      @NonNull LinearLayout bottomLayout, @NonNull FontTextView cancel,
      @NonNull FontTextView deleteLabel, @NonNull EditText etBarcodeInput,
      @NonNull FontTextView fontTextView18, @NonNull FontTextView fontTextView19,
      @NonNull FontTextView freeLabel, @NonNull FontTextView freeText,
      @NonNull ImageView imageView10, @NonNull LinearLayout layout, @NonNull FontTextView line,
      @NonNull FontTextView line2, @NonNull FontTextView moneyLabel, @NonNull FontTextView moneyText,
      @NonNull FontTextView noLabel, @NonNull FontTextView payLater, @NonNull FontTextView payNow,
      @NonNull FontTextView priceLabel, @NonNull LinearLayout productLayout,
      @NonNull LinearLayout productMarket, @NonNull FontTextView productNameLabel,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvOrder,
      @NonNull RecyclerView rvProduct, @NonNull ImageView scanIcon,
      @NonNull ConstraintLayout search, @NonNull FontTextView searchText,
      @NonNull SmartRefreshLayout srl, @NonNull FontTextView totalAmountLabel,
      @NonNull FontTextView totalAmountText, @NonNull FontTextView totalMoneyLabel,
      @NonNull FontTextView totalMoneyText, @NonNull FontTextView totalPriceLabel) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.deleteLabel = deleteLabel;
    this.etBarcodeInput = etBarcodeInput;
    this.fontTextView18 = fontTextView18;
    this.fontTextView19 = fontTextView19;
    this.freeLabel = freeLabel;
    this.freeText = freeText;
    this.imageView10 = imageView10;
    this.layout = layout;
    this.line = line;
    this.line2 = line2;
    this.moneyLabel = moneyLabel;
    this.moneyText = moneyText;
    this.noLabel = noLabel;
    this.payLater = payLater;
    this.payNow = payNow;
    this.priceLabel = priceLabel;
    this.productLayout = productLayout;
    this.productMarket = productMarket;
    this.productNameLabel = productNameLabel;
    this.rvCategory = rvCategory;
    this.rvOrder = rvOrder;
    this.rvProduct = rvProduct;
    this.scanIcon = scanIcon;
    this.search = search;
    this.searchText = searchText;
    this.srl = srl;
    this.totalAmountLabel = totalAmountLabel;
    this.totalAmountText = totalAmountText;
    this.totalMoneyLabel = totalMoneyLabel;
    this.totalMoneyText = totalMoneyText;
    this.totalPriceLabel = totalPriceLabel;
  }

  /**
   * Satisfies ViewBinding with the narrowed LinearLayout type, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PosMarketBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosMarketBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and returns the inflated root rather than the parent. Attachment happens through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.pos_market_bar, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PosMarketBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each findViewById, so when a break
    // leaves the block it names the view that was missing.
    int id;
    // Labeled block used as an early exit. Any null lookup breaks out to the throw after it, while
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.amount_label;
      // findViewById searches rootView and its descendants and casts to the declared type. A view
      // with this ID but another class therefore throws ClassCastException here instead of
      // reaching the null check.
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

      id = R.id.delete_label;
      FontTextView deleteLabel = rootView.findViewById(id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.et_barcode_input;
      EditText etBarcodeInput = rootView.findViewById(id);
      if (etBarcodeInput == null) {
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

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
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
      LinearLayout productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        break missingId;
      }

      // Taken from the root directly instead of looked up. The cast runs only after all earlier
      // lookups succeed, so if an earlier view is missing, the NullPointerException is thrown
      // first.
      LinearLayout productMarket = (LinearLayout) rootView;

      id = R.id.product_name_label;
      FontTextView productNameLabel = rootView.findViewById(id);
      if (productNameLabel == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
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

      id = R.id.scan_icon;
      ImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      FontTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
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

      // Reached only when every lookup returned a view. rootView and productMarket go in as the
      // same object.
      return new PosMarketBarBinding((LinearLayout) rootView, amountLabel, bottomLayout, cancel,
          deleteLabel, etBarcodeInput, fontTextView18, fontTextView19, freeLabel, freeText,
          imageView10, layout, line, line2, moneyLabel, moneyText, noLabel, payLater, payNow,
          priceLabel, productLayout, productMarket, productNameLabel, rvCategory, rvOrder,
          rvProduct, scanIcon, search, searchText, srl, totalAmountLabel, totalAmountText,
          totalMoneyLabel, totalMoneyText, totalPriceLabel);
    }
    // getResourceName gives the full package:type/entry form. For example, if rv_order is the
    // first view not found, id still holds R.id.rv_order and the message ends with the package
    // name followed by :id/rv_order.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in declaration order, so only the first missing view is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
