/*
 * Binds the pos_top_bar layout's shop and cash views into typed final fields. inflate creates the
 * tree and delegates to bind. bind checks five child ids in order, reuses the root view as
 * topLayout, and throws an exception that names the first id it cannot find.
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

public final class PosTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cashId;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final ImageView shopSwitch;

  /**
   * The same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private PosTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView cashId,
      @NonNull ImageView shopIcon, @NonNull LinearLayout shopLayout, @NonNull FontTextView shopName,
      @NonNull ImageView shopSwitch, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.cashId = cashId;
    this.shopIcon = shopIcon;
    this.shopLayout = shopLayout;
    this.shopName = shopName;
    this.shopSwitch = shopSwitch;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually afterwards. Passing true for attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.pos_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosTopBarBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the error path below can read which lookup failed.
    int id;
    // The first missing view breaks out with id still set to it. For example, a missing
    // shop_layout leaves id as R.id.shop_layout after cash_id and shop_icon were found.
    missingId: {
      id = R.id.cash_id;
      FontTextView cashId = rootView.findViewById(id);
      if (cashId == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      LinearLayout shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_switch;
      ImageView shopSwitch = rootView.findViewById(id);
      if (shopSwitch == null) {
        break missingId;
      }

      // There is no lookup, so id is unchanged. A root that is not a ConstraintLayout throws a
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new PosTopBarBinding((ConstraintLayout) rootView, cashId, shopIcon, shopLayout,
          shopName, shopSwitch, topLayout);
    }
    // Only a break reaches this line, and the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
