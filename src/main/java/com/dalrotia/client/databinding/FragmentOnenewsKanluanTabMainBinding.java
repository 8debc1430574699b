/*
 * Binds the six id-bearing views of the fragment_onenews_kanluan_tab_main layout to typed fields
 * under a ConstraintLayout root. Each inflate overload inflates that layout and hands its root to
 * bind. bind finds every view by id before calling the private constructor. After that, each field
 * refers to one view of this tree for the binding's lifetime.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Public fields are final and set once by the private constructor, so a binding never switches to
 * a different view tree.
 */
public final class FragmentOnenewsKanluanTabMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelsTabLayout;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FontTextView weather;

  private FragmentOnenewsKanluanTabMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelsTabLayout, @NonNull ConstraintLayout clNewsCategory,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivLogoIcon, @NonNull ImageView ivSearch,
      @NonNull FontTextView weather) {
    this.rootView = rootView;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.flContainer = flContainer;
    this.ivLogoIcon = ivLogoIcon;
    this.ivSearch = ivSearch;
    this.weather = weather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsKanluanTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root without parent layout params. The caller decides where it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsKanluanTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Adding to the parent happens
    // separately, just below.
    View root = inflater.inflate(R.layout.fragment_onenews_kanluan_tab_main, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids one at a time. A null result breaks out immediately, so only the first missing id
   * is reported. If iv_logo_icon is the first one missing, id equals R.id.iv_logo_icon at the
   * break, and iv_search and weather are never searched.
   */
  @NonNull
  public static FragmentOnenewsKanluanTabMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.channels_tab_layout;
      RecyclerView channelsTabLayout = (RecyclerView) rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.cl_news_category;
      ConstraintLayout clNewsCategory = (ConstraintLayout) rootView.findViewById(id);
      if (clNewsCategory == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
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

      id = R.id.weather;
      FontTextView weather = (FontTextView) rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // All six lookups have passed by this point. rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentOnenewsKanluanTabMainBinding((ConstraintLayout) rootView, channelsTabLayout,
          clNewsCategory, flContainer, ivLogoIcon, ivSearch, weather);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
