/*
 * Binds the activity_school_product_list layout to typed fields: a title bar, a TabLayout, a sort
 * bar with three sort options, paired up and down images for price and sale, and the product
 * RecyclerView. The inflate overloads create the layout detached, attach it if asked, and delegate
 * to bind. bind resolves fifteen required views in a fixed order. It either returns a fully
 * populated binding or throws for the first id it cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;

public final class ActivitySchoolProductListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Every other field is a descendant found from it in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceUp;

  @NonNull
  public final ImageView ivSaleDown;

  @NonNull
  public final ImageView ivSaleUp;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final LinearLayout sortComprehensive;

  @NonNull
  public final LinearLayout sortPrice;

  @NonNull
  public final LinearLayout sortSale;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * The constructor is private, so only bind builds this, and every field is non-null by
   * construction.
   */
  private ActivitySchoolProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPriceDown, @NonNull ImageView ivPriceUp,
      @NonNull ImageView ivSaleDown, @NonNull ImageView ivSaleUp,
      @NonNull LinearLayout layoutSort, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView rvProductList, @NonNull LinearLayout sortComprehensive,
      @NonNull LinearLayout sortPrice, @NonNull LinearLayout sortSale,
      @NonNull TabLayout tabLayout, @NonNull TextView tvComprehensive, @NonNull TextView tvPrice,
      @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.ivSaleDown = ivSaleDown;
    this.ivSaleUp = ivSaleUp;
    this.layoutSort = layoutSort;
    this.layoutTitle = layoutTitle;
    this.rvProductList = rvProductList;
    this.sortComprehensive = sortComprehensive;
    this.sortPrice = sortPrice;
    this.sortSale = sortSale;
    this.tabLayout = tabLayout;
    this.tvComprehensive = tvComprehensive;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds getRoot() to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned View is this layout's root, which
    // bind expects. When a parent is given, its layout params still apply.
    View root = inflater.inflate(R.layout.activity_school_product_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolProductListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id intact,
    // with no nested ifs or flag variable.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPriceDown;
      ImageView ivPriceDown = rootView.findViewById(id);
      if (ivPriceDown == null) {
        break missingId;
      }

      id = R.id.ivPriceUp;
      ImageView ivPriceUp = rootView.findViewById(id);
      if (ivPriceUp == null) {
        break missingId;
      }

      id = R.id.ivSaleDown;
      ImageView ivSaleDown = rootView.findViewById(id);
      if (ivSaleDown == null) {
        break missingId;
      }

      id = R.id.ivSaleUp;
      ImageView ivSaleUp = rootView.findViewById(id);
      if (ivSaleUp == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      LinearLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.sortComprehensive;
      LinearLayout sortComprehensive = rootView.findViewById(id);
      if (sortComprehensive == null) {
        break missingId;
      }

      id = R.id.sortPrice;
      LinearLayout sortPrice = rootView.findViewById(id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.sortSale;
      LinearLayout sortSale = rootView.findViewById(id);
      if (sortSale == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material Components library. Each lookup's type is fixed by the
      // assignment, so a view with this id but of another class fails with ClassCastException
      // rather than through the missing-view path.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvComprehensive;
      TextView tvComprehensive = rootView.findViewById(id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast to LinearLayout then applies to
      // the root that was passed in.
      return new ActivitySchoolProductListBinding((LinearLayout) rootView, ivBack, ivPriceDown,
          ivPriceUp, ivSaleDown, ivSaleUp, layoutSort, layoutTitle, rvProductList,
          sortComprehensive, sortPrice, sortSale, tabLayout, tvComprehensive, tvPrice, tvSale);
    }
    // Example: with ivBack through layoutSort present but layoutTitle absent, id is
    // R.id.layoutTitle and the exception names that resource. Views after it in the order, such as
    // rvProductList, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
