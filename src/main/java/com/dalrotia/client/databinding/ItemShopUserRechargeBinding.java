/*
 * Gives typed access to the six FontTextView children of the item_shop_user_recharge layout, whose
 * root is a ConstraintLayout. The inflate overloads create the layout and pass its root to bind.
 * bind looks up bean, line, name, note, num and time in that order and builds the binding only
 * when all six are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopUserRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bean;

  /**
   * In this layout the line id has to be a FontTextView, not just any View.
   */
  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView note;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView time;

  /**
   * Private, so bind is the only way to create an instance, which keeps every field non-null.
   */
  private ItemShopUserRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView bean, @NonNull FontTextView line, @NonNull FontTextView name,
      @NonNull FontTextView note, @NonNull FontTextView num, @NonNull FontTextView time) {
    this.rootView = rootView;
    this.bean = bean;
    this.line = line;
    this.name = name;
    this.note = note;
    this.num = num;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopUserRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopUserRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; inflating with true would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_shop_user_recharge, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopUserRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the final return exits this block normally. With bean and line found but name missing,
    // id is left at R.id.name and the message names it.
    missingId: {
      id = R.id.bean;
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.line;
      // A view of another class under the line id causes a ClassCastException on this assignment
      // instead of the missing-view exception.
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      FontTextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new ItemShopUserRechargeBinding((ConstraintLayout) rootView, bean, line, name, note,
          num, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures that no binding exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
