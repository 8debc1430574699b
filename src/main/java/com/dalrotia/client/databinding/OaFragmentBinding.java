/*
 * Binds the oa_fragment layout: a LinearLayout root holding an ImageView, a TabLayout, a
 * ViewPager2, an inner LinearLayout under id top, and a title view wrapped in a
 * CommonProvincetitleBarBinding. inflate builds the tree and calls bind. bind looks up the five
 * children in field order, delegating the title view to the nested binding. It throws with the
 * first missing id's name if any lookup returns null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalrotia.client.R;
import com.google.android.material.tabs.TabLayout;

public final class OaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the title view; its own children are reached through it.
   */
  @NonNull
  public final CommonProvincetitleBarBinding title;

  /**
   * An inner LinearLayout found under id top, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ViewPager2 viewPager;

  private OaFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImg,
      @NonNull TabLayout tabLayout, @NonNull CommonProvincetitleBarBinding title,
      @NonNull LinearLayout top, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.tabLayout = tabLayout;
    this.title = title;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; with attachToParent true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.oa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup breaks here with id set to that lookup's id; the order add_img,
    // tab_layout, title, top, view_pager decides which id is reported when several are missing.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view was found; any exception from the nested bind propagates
      // out of this method unchanged.
      CommonProvincetitleBarBinding binding_title = CommonProvincetitleBarBinding.bind(title);

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new OaFragmentBinding((LinearLayout) rootView, addImg, tabLayout, binding_title, top,
          viewPager);
    }
    // Example: if add_img and tab_layout exist but title does not, id is R.id.title and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
