/*
 * Gives typed access to the tab layout, pager and title bar of the
 * activity_one_news_one_shop_coupon layout. The inflate methods lead to bind, which checks the
 * three children in a fixed order before calling the private constructor. It throws with the name
 * of the first missing ID, and wraps the title bar in a CommonTitleBarNormalBinding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;

public final class ActivityOneNewsOneShopCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityOneNewsOneShopCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull CommonTitleBarNormalBinding titleBar,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each search, a break leaves it on the view that was not found. If
    // both tabLayout and vp are absent, tabLayout is named because it is checked first.
    missingId: {
      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and wrapped in its own binding, which resolves the
      // views inside it.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityOneNewsOneShopCouponBinding((ConstraintLayout) rootView, tabLayout,
          binding_titleBar, vp);
    }
    // Turns the ID of the failed lookup into its resource name for the message. A missing pager,
    // for example, is reported by its vp id name, not by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
