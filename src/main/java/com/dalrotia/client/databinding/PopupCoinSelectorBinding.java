/*
 * Binds the popup_coin_selector layout, whose LinearLayout root must contain a RecyclerView with
 * ID rv_popup. Both inflate overloads end in bind, which makes that one lookup and either throws
 * with the ID's resource name or returns the binding.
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

import com.dalrotia.client.R;

public final class PopupCoinSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopup;

  private PopupCoinSelectorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPopup) {
    this.rootView = rootView;
    this.rvPopup = rvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoinSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoinSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. attachRoot stays false, so the inflated root is
    // returned and bound, and attaching happens below only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_coin_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoinSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_popup;
      // findViewById also matches the root itself; a view with this ID but of another class causes
      // ClassCastException rather than the missing-view error.
      RecyclerView rvPopup = rootView.findViewById(R.id.rv_popup);
      if (rvPopup == null) {
        break missingId;
      }

      return new PopupCoinSelectorBinding((LinearLayout) rootView, rvPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
