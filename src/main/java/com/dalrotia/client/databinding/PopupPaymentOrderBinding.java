/*
 * Wraps the popup_payment_order view tree in typed references to six child views and its
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind finds
 * each ID in field order and throws a NullPointerException naming the first missing one; otherwise
 * it passes the views to the private constructor, so each field of an instance is non-null.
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

/**
 * 支付方式选择
 */
public final class PopupPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontTextView btnEdit;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView otherPayMethodText;

  @NonNull
  public final FontTextView payMethodText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Four parameters are FontTextView, so reordering them here or in bind still compiles but binds
   * the wrong views. Keep both lists in the same order.
   */
  private PopupPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull FontTextView btnEdit, @NonNull FontTextView cancel,
      @NonNull FontTextView otherPayMethodText, @NonNull FontTextView payMethodText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.cancel = cancel;
    this.otherPayMethodText = otherPayMethodText;
    this.payMethodText = payMethodText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_payment_order, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the ID being searched. The first null result breaks out with it, so the error
    // below names exactly that view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      FontTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cancel;
      FontTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.other_pay_method_text;
      FontTextView otherPayMethodText = rootView.findViewById(id);
      if (otherPayMethodText == null) {
        break missingId;
      }

      id = R.id.pay_method_text;
      FontTextView payMethodText = rootView.findViewById(id);
      if (payMethodText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupPaymentOrderBinding((LinearLayout) rootView, btnClose, btnEdit, cancel,
          otherPayMethodText, payMethodText, recyclerView);
    }
    // Example: with btn_close and btn_edit present but no cancel, id equals R.id.cancel and the
    // message ends with its package:id/cancel name. The three later IDs are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
