/*
 * Binds the views of the popup_pos_payment_refund layout to typed public fields: three
 * LinearLayout containers, four FontTextView views, one RecyclerView and a SmartRefreshLayout.
 * Either inflate overload builds the tree and hands its root to bind. bind resolves the nine ids
 * in a fixed order and constructs the binding only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupPosPaymentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final FontTextView orderLine;

  @NonNull
  public final FontTextView orderText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final FontTextView scanLine;

  @NonNull
  public final FontTextView scanText;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Called only from bind, after every one of the nine lookups has returned a view; the arguments
   * are positional, so their order must match the call there.
   */
  private PopupPosPaymentRefundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull LinearLayout orderLayout,
      @NonNull FontTextView orderLine, @NonNull FontTextView orderText,
      @NonNull RecyclerView rvList, @NonNull LinearLayout scanLayout,
      @NonNull FontTextView scanLine, @NonNull FontTextView scanText,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.orderLayout = orderLayout;
    this.orderLine = orderLine;
    this.orderText = orderText;
    this.rvList = rvList;
    this.scanLayout = scanLayout;
    this.scanLine = scanLine;
    this.scanText = scanText;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosPaymentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosPaymentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root that bind expects. Adding it to parent happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pos_payment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to id before its lookup, so a null result breaks out with exactly that id.
   * For example, a layout that has every earlier view but lacks scan_line stops at that check, and
   * the message names scan_line's resource.
   */
  @NonNull
  public static PopupPosPaymentRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_line;
      FontTextView orderLine = rootView.findViewById(id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.order_text;
      FontTextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scan_line;
      FontTextView scanLine = rootView.findViewById(id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.scan_text;
      FontTextView scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast throws ClassCastException otherwise, even
      // when all nine child ids are present.
      return new PopupPosPaymentRefundBinding((LinearLayout) rootView, llTab, orderLayout,
          orderLine, orderText, rvList, scanLayout, scanLine, scanText, srl);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
