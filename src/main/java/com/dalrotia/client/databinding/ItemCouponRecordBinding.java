/*
 * Binds the item_coupon_record layout, a ConstraintLayout row holding a line TextView and six
 * FontTextViews for name, num, status, time, user name and user phone. inflate creates the tree,
 * attaching it only on request, and delegates to bind. bind finds the seven children in a fixed
 * order and throws a NullPointerException naming the first one absent. All fields are final, so a
 * binding always refers to the views of the one root it was built from.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemCouponRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain TextView, so the layout's line view may be any TextView subclass. A view
   * with that ID that is not a TextView fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView status;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView userName;

  @NonNull
  public final FontTextView userPhone;

  private ItemCouponRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull FontTextView name, @NonNull FontTextView num, @NonNull FontTextView status,
      @NonNull FontTextView time, @NonNull FontTextView userName,
      @NonNull FontTextView userPhone) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
    this.num = num;
    this.status = status;
    this.time = time;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params, and the explicit
    // addView then attaches. That addView requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_coupon_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing view. For example,
    // a layout missing user_name gets past line through time and throws with a message ending in
    // id/user_name.
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.status;
      FontTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      FontTextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      return new ItemCouponRecordBinding((ConstraintLayout) rootView, line, name, num, status, time,
          userName, userPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
