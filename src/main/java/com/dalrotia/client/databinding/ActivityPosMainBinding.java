/*
 * Binds the views of the activity_pos_main layout to typed final fields, so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout detached, attach it to a
 * parent if asked, and hand the root to bind. bind resolves every required view and fails on the
 * first one that is absent. Four of the fields wrap included sub-layouts as nested binding objects
 * rather than raw views, each made by that binding class's own bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityPosMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so a root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PosMoneyBarBinding moneyAll;

  @NonNull
  public final ConstraintLayout moneyEntry;

  @NonNull
  public final FontTextView moneyEntryLabel;

  @NonNull
  public final PosOrderBarBinding orderAll;

  @NonNull
  public final ConstraintLayout orderEntry;

  @NonNull
  public final FontTextView orderEntryLabel;

  @NonNull
  public final PosMarketBarBinding productMarket;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final PosTopBarBinding topLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityPosMainBinding(@NonNull LinearLayout rootView,
      @NonNull PosMoneyBarBinding moneyAll, @NonNull ConstraintLayout moneyEntry,
      @NonNull FontTextView moneyEntryLabel, @NonNull PosOrderBarBinding orderAll,
      @NonNull ConstraintLayout orderEntry, @NonNull FontTextView orderEntryLabel,
      @NonNull PosMarketBarBinding productMarket, @NonNull LinearLayout setting,
      @NonNull PosTopBarBinding topLayout) {
    this.rootView = rootView;
    this.moneyAll = moneyAll;
    this.moneyEntry = moneyEntry;
    this.moneyEntryLabel = moneyEntryLabel;
    this.orderAll = orderAll;
    this.orderEntry = orderEntry;
    this.orderEntryLabel = orderEntryLabel;
    this.productMarket = productMarket;
    this.setting = setting;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root itself rather than the parent. Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_pos_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.money_all;
      View moneyAll = rootView.findViewById(id);
      if (moneyAll == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped by
      // PosMoneyBarBinding.bind. Any exception from that call is not caught here and does not go
      // through the missingId path.
      PosMoneyBarBinding binding_moneyAll = PosMoneyBarBinding.bind(moneyAll);

      id = R.id.money_entry;
      ConstraintLayout moneyEntry = rootView.findViewById(id);
      if (moneyEntry == null) {
        break missingId;
      }

      id = R.id.money_entry_label;
      FontTextView moneyEntryLabel = rootView.findViewById(id);
      if (moneyEntryLabel == null) {
        break missingId;
      }

      id = R.id.order_all;
      View orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }
      PosOrderBarBinding binding_orderAll = PosOrderBarBinding.bind(orderAll);

      id = R.id.order_entry;
      ConstraintLayout orderEntry = rootView.findViewById(id);
      if (orderEntry == null) {
        break missingId;
      }

      id = R.id.order_entry_label;
      FontTextView orderEntryLabel = rootView.findViewById(id);
      if (orderEntryLabel == null) {
        break missingId;
      }

      id = R.id.product_market;
      View productMarket = rootView.findViewById(id);
      if (productMarket == null) {
        break missingId;
      }
      PosMarketBarBinding binding_productMarket = PosMarketBarBinding.bind(productMarket);

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      PosTopBarBinding binding_topLayout = PosTopBarBinding.bind(topLayout);

      return new ActivityPosMainBinding((LinearLayout) rootView, binding_moneyAll, moneyEntry,
          moneyEntryLabel, binding_orderAll, orderEntry, orderEntryLabel, binding_productMarket,
          setting, binding_topLayout);
    }
    // Reached only via break, with id still holding the failed lookup. For example, if money_all
    // and money_entry exist but money_entry_label is absent, id is R.id.money_entry_label and the
    // message ends with a name in package:id/money_entry_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
