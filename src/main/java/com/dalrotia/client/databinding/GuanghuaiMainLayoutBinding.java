/*
 * Gives typed references to the ten required views of the guanghuai_main_layout layout, whose root
 * is a RelativeLayout. inflate creates the layout and hands its root to bind, which finds each
 * view by id in field order. bind builds the holder only if all ten exist; otherwise it throws
 * with the first missing id's resource name. The class holds two TabLayouts, a ViewPager2 and a
 * HorizontalScrollView but connects none of them; any wiring between them is left to the caller.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;

public final class GuanghuaiMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView scrollL;

  @NonNull
  public final ImageView scrollR;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView selectedAreaText;

  @NonNull
  public final LinearLayout tabBg;

  /**
   * tabLayout and tabLayout2 are both required and are separate objects; this one is bound from
   * R.id.tabLayout, an id distinct from R.id.tab_layout used elsewhere in this package.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout viewPagerLayout;

  /**
   * Argument order must match the call in bind; with three LinearLayouts, two ImageViews and two
   * TabLayouts, a swapped pair would compile and bind the wrong view.
   */
  private GuanghuaiMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout menuLayout, @NonNull ImageView scrollL, @NonNull ImageView scrollR,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView selectedAreaText,
      @NonNull LinearLayout tabBg, @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayout2,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayout viewPagerLayout) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.scrollL = scrollL;
    this.scrollR = scrollR;
    this.scrollView = scrollView;
    this.selectedAreaText = selectedAreaText;
    this.tabBg = tabBg;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuanghuaiMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuanghuaiMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guanghuai_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuanghuaiMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup, skipping the return; with
    // tab_bg missing, for example, the five views before it are found and the message names
    // tab_bg.
    missingId: {
      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.scroll_l;
      ImageView scrollL = rootView.findViewById(id);
      if (scrollL == null) {
        break missingId;
      }

      id = R.id.scroll_r;
      ImageView scrollR = rootView.findViewById(id);
      if (scrollR == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectedAreaText;
      TextView selectedAreaText = rootView.findViewById(id);
      if (selectedAreaText == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      LinearLayout tabBg = rootView.findViewById(id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The field viewPagerLayout is bound from R.id.viewPager_layout, so renaming that id in the
      // layout means updating this reference to match.
      id = R.id.viewPager_layout;
      LinearLayout viewPagerLayout = rootView.findViewById(id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type throws ClassCastException
      // only after every child has been found.
      return new GuanghuaiMainLayoutBinding((RelativeLayout) rootView, menuLayout, scrollL, scrollR,
          scrollView, selectedAreaText, tabBg, tabLayout, tabLayout2, viewPager, viewPagerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
