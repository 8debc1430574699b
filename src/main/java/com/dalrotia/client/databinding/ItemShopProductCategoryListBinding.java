/*
 * Wraps the item_shop_product_category_list layout: a category_text title and a nested
 * RecyclerView, rv_child_product, inside a LinearLayout root. bind finds both by id and fails at
 * once with the missing id's name. A row returned from inflate or bind therefore always has both
 * views. Filling the nested list, including its adapter and layout manager, happens outside this
 * class.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopProductCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView categoryText;

  /**
   * Each inflated row has its own instance, found through rv_child_product. Nothing here sets an
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChildProduct;

  private ItemShopProductCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView categoryText, @NonNull RecyclerView rvChildProduct) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.rvChildProduct = rvChildProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_product_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Searched first; when both ids are missing, the exception reports category_text.
      id = R.id.category_text;
      FontTextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.rv_child_product;
      RecyclerView rvChildProduct = rootView.findViewById(id);
      if (rvChildProduct == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShopProductCategoryListBinding((LinearLayout) rootView, categoryText, rvChildProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
