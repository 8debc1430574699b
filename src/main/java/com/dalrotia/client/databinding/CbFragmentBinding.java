/*
 * Binds a screen layout rooted in a LinearLayout that mixes plain views (an ImageView, a TabLayout
 * and a ViewPager2) with two included layouts exposed as their own binding objects. bind walks the
 * ids in order. For each include it finds the include's root and hands it to that nested binding's
 * bind, so the nested binding is built at that point in the sequence. A missing outer view stops
 * construction with a NullPointerException naming its id.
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

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;

/**
 * ViewBinding implementation for cb_fragment layout
 */
public final class CbFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addArticle;

  /**
   * A nested binding, not a View; the included layout's views are reached through its fields or
   * getRoot.
   */
  @NonNull
  public final LoadingStoreHelpLayoutEmptyBinding noData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonProvincetitleBarBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  private CbFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView addArticle,
      @NonNull LoadingStoreHelpLayoutEmptyBinding noData, @NonNull TabLayout tabLayout,
      @NonNull CommonProvincetitleBarBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addArticle = addArticle;
    this.noData = noData;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; addView below attaches the root and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cb_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.add_article;
      ImageView addArticle = rootView.findViewById(id);
      if (addArticle == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Looked up as a plain View because only its id is needed here; the nested bind below
      // resolves what lies inside it.
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Runs before tabLayout is looked up, so anything this call throws leaves the method before
      // the remaining outer ids are checked.
      LoadingStoreHelpLayoutEmptyBinding binding_noData = LoadingStoreHelpLayoutEmptyBinding.bind(noData);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Same pattern as no_data: the include's root is passed, not the outer rootView.
      CommonProvincetitleBarBinding binding_title = CommonProvincetitleBarBinding.bind(title);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Receives the two nested bindings, not the include views, so the noData and title fields
      // expose binding objects.
      return new CbFragmentBinding((LinearLayout) rootView, addArticle, binding_noData, tabLayout,
          binding_title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only outer lookups reach this line, so the message names an id of this layout, never one
    // inside an include.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
