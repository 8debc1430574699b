/*
 * Inflates or wraps the item_product_service_label layout and exposes its two FontTextView
 * children, divider and label1, with a LinearLayout root behind getRoot. inflate passes the new
 * view to bind, which finds divider then label1 and throws, naming the id, on the first one
 * absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemProductServiceLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView divider;

  @NonNull
  public final FontTextView label1;

  private ItemProductServiceLabelBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView divider, @NonNull FontTextView label1) {
    this.rootView = rootView;
    this.divider = divider;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductServiceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductServiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root and not the parent;
    // attachment, when asked for, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_service_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductServiceLabelBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id to report.
    int id;
    // If divider is absent the search stops at once and label_1 is never looked up.
    missingId: {
      id = R.id.divider;
      FontTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_1;
      FontTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemProductServiceLabelBinding((LinearLayout) rootView, divider, label1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
