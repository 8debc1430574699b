/*
 * Holds the six views of the activity_store_home layout under its LinearLayout root: two
 * ImageViews, a material TabLayout, an inner LinearLayout, a FontTextView and a ViewPager. inflate
 * creates the tree, bind checks each id in order, and the private constructor stores the results.
 * Linking the TabLayout to the ViewPager is left to the caller, because this class only exposes
 * both.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStoreHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final ImageView storeMine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final FontTextView tvSearch;

  /**
   * The androidx ViewPager found under the id vp; any adapter and tab setup happen outside this
   * class.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityStoreHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView shopIcon,
      @NonNull ImageView storeMine, @NonNull TabLayout tabLayout, @NonNull LinearLayout topContent,
      @NonNull FontTextView tvSearch, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.shopIcon = shopIcon;
    this.storeMine = storeMine;
    this.tabLayout = tabLayout;
    this.topContent = topContent;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching happens next,
    // only on request and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of checks: shop_icon, store_mine, tab_layout, top_content, tv_search, vp; the first
    // missing one ends the block with id set to it.
    missingId: {
      id = R.id.shop_icon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.store_mine;
      ImageView storeMine = rootView.findViewById(id);
      if (storeMine == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_content;
      LinearLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order must follow the constructor,
      // which takes two ImageViews back to back.
      return new ActivityStoreHomeBinding((LinearLayout) rootView, shopIcon, storeMine, tabLayout,
          topContent, tvSearch, vp);
    }
    // For example, if only vp is missing, five lookups succeed and the message ends in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
