/*
 * Inflates or wraps the item_pos_product_category_list layout and exposes its single required
 * categoryText view, with the LinearLayout root behind getRoot. inflate delegates to bind, which
 * finds the child or throws naming the missing id, then builds the instance through the private
 * constructor.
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

public final class ItemPosProductCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView categoryText;

  private ItemPosProductCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pos_product_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosProductCategoryListBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id to report.
    int id;
    missingId: {
      id = R.id.category_text;
      FontTextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ItemPosProductCategoryListBinding((LinearLayout) rootView, categoryText);
    }
    // Reached only after the lookup fails; getResourceName renders the id as its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
