/*
 * Collects the views of shop_product_list_fragment into one holder. The inflate overloads create
 * the tree and pass its root to bind, which finds the nine children by ID, starting with
 * layout_sort and ending with srl. Only a tree containing all of them produces a binding, so code
 * using it can dereference layoutSort, the two RecyclerViews, the three FontTextViews, the two
 * ImageViews and the SmartRefreshLayout field without null checks.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * A view binding class for the layout shop_product_list_fragment.xml.
 */
public final class ShopProductListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final FontTextView normalSort;

  @NonNull
  public final FontTextView priceSort;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final FontTextView saleSort;

  @NonNull
  public final ImageView sortDown;

  @NonNull
  public final ImageView sortUp;

  @NonNull
  public final SmartRefreshLayout srl;

  private ShopProductListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSort, @NonNull FontTextView normalSort,
      @NonNull FontTextView priceSort, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvProduct, @NonNull FontTextView saleSort, @NonNull ImageView sortDown,
      @NonNull ImageView sortUp, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.layoutSort = layoutSort;
    this.normalSort = normalSort;
    this.priceSort = priceSort;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.saleSort = saleSort;
    this.sortDown = sortDown;
    this.sortUp = sortUp;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed so that inflate returns the inflated root even when a parent is
    // supplied; the attach step is done separately right after.
    View root = inflater.inflate(R.layout.shop_product_list_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopProductListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path with id still set to the ID that just
    // failed. For example, if every view up to sort_down exists but sort_up is absent, id is
    // R.id.sort_up and srl is never searched for.
    missingId: {
      id = R.id.layout_sort;
      LinearLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.normal_sort;
      FontTextView normalSort = rootView.findViewById(id);
      if (normalSort == null) {
        break missingId;
      }

      id = R.id.price_sort;
      FontTextView priceSort = rootView.findViewById(id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.sale_sort;
      FontTextView saleSort = rootView.findViewById(id);
      if (saleSort == null) {
        break missingId;
      }

      id = R.id.sort_down;
      ImageView sortDown = rootView.findViewById(id);
      if (sortDown == null) {
        break missingId;
      }

      id = R.id.sort_up;
      ImageView sortUp = rootView.findViewById(id);
      if (sortUp == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException even though all nine children were found.
      return new ShopProductListFragmentBinding((LinearLayout) rootView, layoutSort, normalSort,
          priceSort, rvCategory, rvProduct, saleSort, sortDown, sortUp, srl);
    }
    // The resource name, not the raw integer, goes into the message, so the failure names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
