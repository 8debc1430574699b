/*
 * Captures the fourteen required child views of the fragment_onenews_feidong_tab_main layout: a
 * tab layout, a view pager, a column list, several image views and nested layouts under a
 * constraint-layout root. bind looks each one up by id in a fixed order, stops at the first that
 * returns null and throws with that id's resource name. Otherwise it passes all of them to the
 * private constructor. inflate only creates the tree first; callers then keep the binding and use
 * its public final fields rather than searching again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.HomeTopLayout;

public final class FragmentOnenewsFeidongTabMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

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
  public final LinearLayout layoutBg;

  @NonNull
  public final ConstraintLayout layoutColumn;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final HomeTopLayout topView;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameters follow bind's lookup order. Many neighbours share a type (ImageView,
   * ConstraintLayout), so a reordering at the call site would compile and bind the wrong view to a
   * field.
   */
  private FragmentOnenewsFeidongTabMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImg, @NonNull ImageView channelMore,
      @NonNull SlidingAniTabLayout channelsTabLayout,
      @NonNull ConstraintLayout clNewsCategory, @NonNull ImageView columnMore,
      @NonNull ConstraintLayout floatLayout, @NonNull ImageView flyCardIcon,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull LinearLayout layoutBg,
      @NonNull ConstraintLayout layoutColumn, @NonNull RecyclerView rvColumn,
      @NonNull HomeTopLayout topView, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.channelMore = channelMore;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.columnMore = columnMore;
    this.floatLayout = floatLayout;
    this.flyCardIcon = flyCardIcon;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.layoutBg = layoutBg;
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
  public static FragmentOnenewsFeidongTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root element's layout_ attributes against
    // a container, so layout params must come from whoever adds getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsFeidongTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, if requested, is the explicit addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_onenews_feidong_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsFeidongTabMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.channel_more;
      ImageView channelMore = rootView.findViewById(id);
      if (channelMore == null) {
        break missingId;
      }

      // findViewById's generic result is cast to SlidingAniTabLayout on this assignment, so if the
      // layout declares another widget class under this id, a ClassCastException is thrown here
      // instead of the missing-view exception.
      id = R.id.channels_tab_layout;
      SlidingAniTabLayout channelsTabLayout = rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.cl_news_category;
      ConstraintLayout clNewsCategory = rootView.findViewById(id);
      if (clNewsCategory == null) {
        break missingId;
      }

      id = R.id.column_more;
      ImageView columnMore = rootView.findViewById(id);
      if (columnMore == null) {
        break missingId;
      }

      // findViewById also checks the root's own id before its children. The ConstraintLayout root
      // must therefore not reuse float_layout, cl_news_category or layout_column, or it would be
      // returned in place of the child.
      id = R.id.float_layout;
      ConstraintLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.fly_card_icon;
      ImageView flyCardIcon = rootView.findViewById(id);
      if (flyCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_column;
      ConstraintLayout layoutColumn = rootView.findViewById(id);
      if (layoutColumn == null) {
        break missingId;
      }

      id = R.id.rv_column;
      RecyclerView rvColumn = rootView.findViewById(id);
      if (rvColumn == null) {
        break missingId;
      }

      // top_view is assigned to a HomeTopLayout, so the layout must declare that class, or a
      // subclass, for this id.
      id = R.id.top_view;
      HomeTopLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentOnenewsFeidongTabMainBinding((ConstraintLayout) rootView, bannerImg,
          channelMore, channelsTabLayout, clNewsCategory, columnMore, floatLayout, flyCardIcon,
          ivClose, ivImage, layoutBg, layoutColumn, rvColumn, topView, vpContent);
    }
    // Only the first failure among the fourteen lookups is reported. For example, if iv_close and
    // vp_content are both missing, the message names iv_close, and vp_content only surfaces on a
    // later bind once iv_close exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
