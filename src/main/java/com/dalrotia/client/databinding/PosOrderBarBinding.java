/*
 * Holds typed references to the views of the pos_order_bar layout, so callers can reach each child
 * without repeating lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by resource id, checks that it is present, and hands them all to
 * the private constructor. A missing child stops binding with an exception that names it. The
 * result exposes the views as final public fields and the root through getRoot, so one instance
 * stays tied to the one tree it was bound from.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PosOrderBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final FontTextView moneyLabel;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final FontTextView moneyNum;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind takes it from the root itself
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout orderAll;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final FontTextView orderLabel;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final FontTextView orderNum;

  @NonNull
  public final ImageView paymentRecordIcon;

  @NonNull
  public final ConstraintLayout paymentRecordLayout;

  @NonNull
  public final ImageView refundRecordIcon;

  @NonNull
  public final ConstraintLayout refundRecordLayout;

  @NonNull
  public final FontTextView today;

  @NonNull
  public final FontTextView yesterday;

  /**
   * Private, so instances come only from bind, which has already checked every view passed here
   * for null.
   */
  private PosOrderBarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView moneyIcon,
      @NonNull FontTextView moneyLabel, @NonNull ConstraintLayout moneyLayout,
      @NonNull FontTextView moneyNum, @NonNull ConstraintLayout orderAll,
      @NonNull ImageView orderIcon, @NonNull FontTextView orderLabel,
      @NonNull ConstraintLayout orderLayout, @NonNull FontTextView orderNum,
      @NonNull ImageView paymentRecordIcon, @NonNull ConstraintLayout paymentRecordLayout,
      @NonNull ImageView refundRecordIcon, @NonNull ConstraintLayout refundRecordLayout,
      @NonNull FontTextView today, @NonNull FontTextView yesterday) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.moneyIcon = moneyIcon;
    this.moneyLabel = moneyLabel;
    this.moneyLayout = moneyLayout;
    this.moneyNum = moneyNum;
    this.orderAll = orderAll;
    this.orderIcon = orderIcon;
    this.orderLabel = orderLabel;
    this.orderLayout = orderLayout;
    this.orderNum = orderNum;
    this.paymentRecordIcon = paymentRecordIcon;
    this.paymentRecordLayout = paymentRecordLayout;
    this.refundRecordIcon = refundRecordIcon;
    this.refundRecordLayout = refundRecordLayout;
    this.today = today;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosOrderBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosOrderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root get layout params from
    // parent while the attach happens explicitly below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pos_order_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosOrderBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before searching, and the first null result breaks out of this block and
    // skips the return. For example, if money_icon is absent, the content_layout and empty_layout
    // lookups succeed, id is set to R.id.money_icon, findViewById returns null, and the break
    // leaves id at that value.
    missingId: {
      id = R.id.content_layout;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a match of another view class throws a ClassCastException.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.money_icon;
      ImageView moneyIcon = rootView.findViewById(id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.money_label;
      FontTextView moneyLabel = rootView.findViewById(id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.money_layout;
      ConstraintLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_num;
      FontTextView moneyNum = rootView.findViewById(id);
      if (moneyNum == null) {
        break missingId;
      }

      // There is no lookup and id is not updated here: the root is reused as orderAll, so a root
      // that is not a ConstraintLayout fails with a ClassCastException rather than the
      // missing-view message.
      ConstraintLayout orderAll = (ConstraintLayout) rootView;

      id = R.id.order_icon;
      ImageView orderIcon = rootView.findViewById(id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_label;
      FontTextView orderLabel = rootView.findViewById(id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.order_layout;
      ConstraintLayout orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_num;
      FontTextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.payment_record_icon;
      ImageView paymentRecordIcon = rootView.findViewById(id);
      if (paymentRecordIcon == null) {
        break missingId;
      }

      id = R.id.payment_record_layout;
      ConstraintLayout paymentRecordLayout = rootView.findViewById(id);
      if (paymentRecordLayout == null) {
        break missingId;
      }

      id = R.id.refund_record_icon;
      ImageView refundRecordIcon = rootView.findViewById(id);
      if (refundRecordIcon == null) {
        break missingId;
      }

      id = R.id.refund_record_layout;
      ConstraintLayout refundRecordLayout = rootView.findViewById(id);
      if (refundRecordLayout == null) {
        break missingId;
      }

      id = R.id.today;
      FontTextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.yesterday;
      FontTextView yesterday = rootView.findViewById(id);
      if (yesterday == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several neighbours
      // share a type and a swap would still compile.
      return new PosOrderBarBinding((ConstraintLayout) rootView, contentLayout, emptyLayout,
          moneyIcon, moneyLabel, moneyLayout, moneyNum, orderAll, orderIcon, orderLabel,
          orderLayout, orderNum, paymentRecordIcon, paymentRecordLayout, refundRecordIcon,
          refundRecordLayout, today, yesterday);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
