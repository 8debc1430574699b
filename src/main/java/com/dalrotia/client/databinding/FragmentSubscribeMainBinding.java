/*
 * Gives typed references to the five required views of the fragment_subscribe_main layout, whose
 * root is a ConstraintLayout. inflate creates the layout and passes its root to bind, which looks
 * up each view by id in field order. bind builds the holder only when all five are found;
 * otherwise it throws, naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;

public final class FragmentSubscribeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout layoutMoreSubscribe;

  @NonNull
  public final LinearLayout llAvatarContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order must match the call in bind; the two LinearLayout parameters could be swapped
   * without a compile error and would then bind the wrong views.
   */
  private FragmentSubscribeMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout layoutMoreSubscribe, @NonNull LinearLayout llAvatarContainer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.add = add;
    this.layoutMoreSubscribe = layoutMoreSubscribe;
    this.llAvatarContainer = llAvatarContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching, when requested, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscribe_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeMainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the error path with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.layout_more_subscribe;
      LinearLayout layoutMoreSubscribe = rootView.findViewById(id);
      if (layoutMoreSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_avatar_container;
      LinearLayout llAvatarContainer = rootView.findViewById(id);
      if (llAvatarContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The assignment checks the view's class, so an id bound to something other than a TabLayout
      // throws ClassCastException rather than this method's NullPointerException.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSubscribeMainBinding((ConstraintLayout) rootView, add, layoutMoreSubscribe,
          llAvatarContainer, tabLayout, viewPager);
    }
    // Reports only the first missing id, by its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
