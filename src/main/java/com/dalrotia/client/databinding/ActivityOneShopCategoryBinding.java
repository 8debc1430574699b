/*
 * Binds the shop-category screen's layout, made up of a horizontal scroller, a tab strip, a
 * refresh container, a list and an included title bar. inflate creates the tree and calls bind,
 * which resolves the five children in order and throws at the first one absent. The references are
 * fixed in the constructor and exposed as public fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityOneShopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Binding for the included title bar rather than a plain view, made by its own bind once the
   * view with id title_bar is found.
   */
  @NonNull
  public final CommonTitleBarShopBinding titleBar;

  private ActivityOneShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RecyclerView rvTopicItem,
      @NonNull SmartRefreshLayout srl, @NonNull CommonTabLayout tabLayout,
      @NonNull CommonTitleBarShopBinding titleBar) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.rvTopicItem = rvTopicItem;
    this.srl = srl;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityOneShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the new root. addView below attaches it
    // only when requested.
    View root = inflater.inflate(R.layout.activity_one_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported below.
    int id;
    missingId: {
      // Lookups go in a fixed order, and id tracks the current one. For example, if srl and
      // tab_layout are both missing, the error names srl.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Found last, and only then wrapped in its own binding.
      CommonTitleBarShopBinding binding_titleBar = CommonTitleBarShopBinding.bind(titleBar);

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityOneShopCategoryBinding((ConstraintLayout) rootView, horizontalScrollView,
          rvTopicItem, srl, tabLayout, binding_titleBar);
    }
    // Reached only by a break, with id still naming the view that failed. It is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
