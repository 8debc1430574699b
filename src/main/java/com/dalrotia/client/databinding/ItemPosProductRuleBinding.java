/*
 * Inflates or wraps the item_pos_product_rule layout and exposes its label text view and
 * rvCategory RecyclerView as typed fields, with a ConstraintLayout root. Both inflate overloads
 * hand the new view to bind, which finds the two children in order and throws on the first one
 * missing, so an instance exists only with both present.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPosProductRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final RecyclerView rvCategory;

  private ItemPosProductRuleBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView label,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.label = label;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosProductRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosProductRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pos_product_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosProductRuleBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id to report.
    int id;
    // label is checked before rvCategory, so if both are absent the error names label.
    missingId: {
      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ItemPosProductRuleBinding((ConstraintLayout) rootView, label, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers need not check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
