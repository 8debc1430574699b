/*
 * Wraps the thirteen id-bearing views of the fragment_onenews_wangjiangyun_tab_main layout in
 * typed, final fields under a ConstraintLayout root. The fields include a SlidingAniTabLayout, a
 * RecyclerView, an androidx ViewPager and the project's HomeTopLayout. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves every id in one pass before
 * calling the private constructor. The result either holds all thirteen views or is never built,
 * because a missing id ends bind with an exception.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.HomeTopLayout;

/**
 * Construction goes only through bind. Its final fields make each binding a fixed snapshot of one
 * inflated tree, so a new inflation needs a new binding.
 */
public final class FragmentOnenewsWangjiangyunTabMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelMore;

  @NonNull
  public final SlidingAniTabLayout channelsTabLayout;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final ImageView columnMore;

  @NonNull
  public final ConstraintLayout floatLayout;

  @NonNull
  public final ImageView flyCardIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout layoutColumn;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final HomeTopLayout topView;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes the views in the same order bind resolves them. Swapping two arguments of the same type,
   * such as two ImageViews, would compile but bind the wrong views.
   */
  private FragmentOnenewsWangjiangyunTabMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelMore, @NonNull SlidingAniTabLayout channelsTabLayout,
      @NonNull ConstraintLayout clNewsCategory, @NonNull ImageView columnMore,
      @NonNull ConstraintLayout floatLayout, @NonNull ImageView flyCardIcon,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull ImageView ivTopBg,
      @NonNull ConstraintLayout layoutColumn, @NonNull RecyclerView rvColumn,
      @NonNull HomeTopLayout topView, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.channelMore = channelMore;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.columnMore = columnMore;
    this.floatLayout = floatLayout;
    this.flyCardIcon = flyCardIcon;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivTopBg = ivTopBg;
    this.layoutColumn = layoutColumn;
    this.rvColumn = rvColumn;
    this.topView = topView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsWangjiangyunTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsWangjiangyunTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns this layout's root, which bind casts to
    // ConstraintLayout. Passing parent still gives the root parent-appropriate layout params.
    View root = inflater.inflate(R.layout.fragment_onenews_wangjiangyun_tab_main, parent, false);
    // When attachToParent is true, parent must not be null, because the root is added to it before
    // bind checks any id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the thirteen ids from channel_more to vp_content and stops at the first null lookup.
   * Example: if channel_more and channels_tab_layout are found but cl_news_category is not, the
   * third check breaks with id equal to R.id.cl_news_category. The remaining ten views are not
   * searched, and only that id is reported.
   */
  @NonNull
  public static FragmentOnenewsWangjiangyunTabMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.channel_more;
      ImageView channelMore = (ImageView) rootView.findViewById(id);
      if (channelMore == null) {
        break missingId;
      }

      id = R.id.channels_tab_layout;
      // The view under channels_tab_layout must be a SlidingAniTabLayout here. The same id bound
      // to another type in this layout would fail the cast.
      SlidingAniTabLayout channelsTabLayout = (SlidingAniTabLayout) rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.cl_news_category;
      ConstraintLayout clNewsCategory = (ConstraintLayout) rootView.findViewById(id);
      if (clNewsCategory == null) {
        break missingId;
      }

      id = R.id.column_more;
      ImageView columnMore = (ImageView) rootView.findViewById(id);
      if (columnMore == null) {
        break missingId;
      }

      id = R.id.float_layout;
      ConstraintLayout floatLayout = (ConstraintLayout) rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.fly_card_icon;
      ImageView flyCardIcon = (ImageView) rootView.findViewById(id);
      if (flyCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_column;
      ConstraintLayout layoutColumn = (ConstraintLayout) rootView.findViewById(id);
      if (layoutColumn == null) {
        break missingId;
      }

      id = R.id.rv_column;
      RecyclerView rvColumn = (RecyclerView) rootView.findViewById(id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.top_view;
      // top_view must be a HomeTopLayout. A plain view under that id gives a ClassCastException
      // rather than the missing-view error.
      HomeTopLayout topView = (HomeTopLayout) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root cast needs the layout
      // root to be a ConstraintLayout.
      return new FragmentOnenewsWangjiangyunTabMainBinding((ConstraintLayout) rootView, channelMore,
          channelsTabLayout, clNewsCategory, columnMore, floatLayout, flyCardIcon, ivClose,
          ivImage, ivTopBg, layoutColumn, rvColumn, topView, vpContent);
    }
    // Resolves the first missing id to its package:type/entry name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps half-filled bindings from escaping, since each field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
