/*
 * Binds the fragment_onenews_news layout, holding its LinearLayout root and eight child views:
 * three ImageViews, a SlidingAniTabLayout, a ConstraintLayout, a nested LinearLayout, a
 * RecyclerView and a ViewPager. The inflate overloads produce a root and forward it to bind; bind
 * walks the eight ids in declaration order, stops at the first one not found and reports it by
 * resource name, so a binding object exists only when every child is present.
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

import com.dalrotia.client.R;
import com.flyco.tablayout.SlidingAniTabLayout;

public final class FragmentOnenewsNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelMore;

  @NonNull
  public final SlidingAniTabLayout channelsTabLayout;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final ImageView columnMore;

  @NonNull
  public final ImageView flyCardIcon;

  @NonNull
  public final LinearLayout layoutColumn;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final ViewPager vpContent;

  private FragmentOnenewsNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView channelMore,
      @NonNull SlidingAniTabLayout channelsTabLayout, @NonNull ConstraintLayout clNewsCategory,
      @NonNull ImageView columnMore, @NonNull ImageView flyCardIcon,
      @NonNull LinearLayout layoutColumn, @NonNull RecyclerView rvColumn,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.channelMore = channelMore;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.columnMore = columnMore;
    this.flyCardIcon = flyCardIcon;
    this.layoutColumn = layoutColumn;
    this.rvColumn = rvColumn;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attachToParent flag below is the only thing
    // that adds the root to parent.
    View root = inflater.inflate(R.layout.fragment_onenews_news, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every findViewById, so after a break it names the failed lookup; with
    // channel_more present but cl_news_category absent, the thrown message names cl_news_category
    // and the later five ids are never checked.
    missingId: {
      id = R.id.channel_more;
      ImageView channelMore = rootView.findViewById(id);
      if (channelMore == null) {
        break missingId;
      }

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

      id = R.id.fly_card_icon;
      ImageView flyCardIcon = rootView.findViewById(id);
      if (flyCardIcon == null) {
        break missingId;
      }

      id = R.id.layout_column;
      LinearLayout layoutColumn = rootView.findViewById(id);
      if (layoutColumn == null) {
        break missingId;
      }

      id = R.id.rv_column;
      RecyclerView rvColumn = rootView.findViewById(id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id exception.
      return new FragmentOnenewsNewsBinding((LinearLayout) rootView, channelMore, channelsTabLayout,
          clNewsCategory, columnMore, flyCardIcon, layoutColumn, rvColumn, vpContent);
    }
    // getResourceName gives the id's package:type/name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
