/*
 * Gives typed access to the seven id-bearing views of the fragment_onenews_huainan_tab_main
 * layout, whose root must be a ConstraintLayout. Inflation goes through an inflate overload, which
 * then calls bind. bind resolves every id before anything is constructed, so a binding either
 * holds all seven views or is never created. The stored root is returned by getRoot.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Only bind can create an instance. Its final fields keep it bound to a single inflated tree for
 * its lifetime.
 */
public final class FragmentOnenewsHuainanTabMainBinding implements ViewBinding {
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
  public final LinearLayout topBg;

  @NonNull
  public final FontTextView weather;

  private FragmentOnenewsHuainanTabMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelsTabLayout, @NonNull ConstraintLayout clNewsCategory,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivLogoIcon, @NonNull ImageView ivSearch,
      @NonNull LinearLayout topBg, @NonNull FontTextView weather) {
    this.rootView = rootView;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.flContainer = flContainer;
    this.ivLogoIcon = ivLogoIcon;
    this.ivSearch = ivSearch;
    this.topBg = topBg;
    this.weather = weather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsHuainanTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsHuainanTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params. attachToRoot stays false so the layout's own
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_onenews_huainan_tab_main, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in declaration order, channels_tab_layout first and weather last. If fl_container
   * is absent, the third check breaks out with id holding R.id.fl_container, and the error names
   * that id, even if later views are also absent.
   */
  @NonNull
  public static FragmentOnenewsHuainanTabMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.channels_tab_layout;
      // channels_tab_layout must be a RecyclerView in this layout, or the cast fails with
      // ClassCastException.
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

      id = R.id.top_bg;
      LinearLayout topBg = (LinearLayout) rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.weather;
      FontTextView weather = (FontTextView) rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // Runs only after all seven views are found. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentOnenewsHuainanTabMainBinding((ConstraintLayout) rootView,
          channelsTabLayout, clNewsCategory, flContainer, ivLogoIcon, ivSearch, topBg, weather);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
