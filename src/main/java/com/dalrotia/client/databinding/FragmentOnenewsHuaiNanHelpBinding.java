/*
 * Holds typed references to the ten id-bearing views of the fragment_onenews_huai_nan_help layout,
 * whose root must be a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every id once before building the instance, so after construction each public field is a fixed,
 * non-null reference. getRoot hands back that root so it can be placed in a view hierarchy.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding stays tied to the one view tree it was built from, and re-inflating the layout needs a
 * new binding.
 */
public final class FragmentOnenewsHuaiNanHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout llSubject;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FontTextView weather;

  /**
   * Receives views that bind has already checked for null; no checks are repeated here.
   */
  private FragmentOnenewsHuaiNanHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clNewsCategory,
      @NonNull ImageView ivLogoIcon, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout llSubject, @NonNull RecyclerView rvContent,
      @NonNull TabLayout tabLayout, @NonNull FontTextView title, @NonNull ViewPager2 viewPager,
      @NonNull FontTextView weather) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clNewsCategory = clNewsCategory;
    this.ivLogoIcon = ivLogoIcon;
    this.ivSearch = ivSearch;
    this.llSubject = llSubject;
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
    this.weather = weather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsHuaiNanHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsHuaiNanHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to that
    // parent while still returning the layout's own root. With true, inflate would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_onenews_huai_nan_help, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it. The
    // root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in a fixed order. findViewById also matches rootView itself.
   * The first lookup that returns null breaks out of the labelled block with id still set to that
   * view's id. For example, if app_bar is found but cl_news_category is not, the second check
   * breaks with id equal to R.id.cl_news_category, and no later view is looked up.
   */
  @NonNull
  public static FragmentOnenewsHuaiNanHelpBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Each cast needs the view with this id to be of the declared type. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_news_category;
      ConstraintLayout clNewsCategory = (ConstraintLayout) rootView.findViewById(id);
      if (clNewsCategory == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = (ImageView) rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      ConstraintLayout llSubject = (ConstraintLayout) rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weather;
      FontTextView weather = (FontTextView) rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentOnenewsHuaiNanHelpBinding((ConstraintLayout) rootView, appBar,
          clNewsCategory, ivLogoIcon, ivSearch, llSubject, rvContent, tabLayout, title, viewPager,
          weather);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
