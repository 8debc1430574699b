/*
 * Collects the six id-bearing views of the fragment_onenews_wangjiangyun_s8_new layout, whose root
 * must be a LinearLayout rather than a ConstraintLayout. The fields mix a SmartRefreshLayout, a
 * SlidingAniTabLayout and an androidx ViewPager. Inflation through either inflate overload ends in
 * bind. bind resolves all six ids before constructing, so every field is non-null once an instance
 * exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

/**
 * getRoot is narrowed to LinearLayout, matching the required root type of this layout.
 */
public final class FragmentOnenewsWangjiangyunS8NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final ViewPager vpS8;

  private FragmentOnenewsWangjiangyunS8NewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout llSubject, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl, @NonNull SlidingAniTabLayout tabLayout,
      @NonNull ViewPager vpS8) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llSubject = llSubject;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tabLayout = tabLayout;
    this.vpS8 = vpS8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsWangjiangyunS8NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment, so the returned root is
    // free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsWangjiangyunS8NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's LinearLayout root. A true value
    // would return the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_onenews_wangjiangyun_s8_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each id in a set order and breaks out at the first null. For instance, if srl is
   * missing, id holds R.id.srl when the block exits, and tab_layout and vp_s8 are not searched.
   */
  @NonNull
  public static FragmentOnenewsWangjiangyunS8NewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      // In this layout ll_subject must be a FrameLayout. A view of another type under that id
      // fails the cast with ClassCastException.
      FrameLayout llSubject = (FrameLayout) rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = (SlidingAniTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_s8;
      ViewPager vpS8 = (ViewPager) rootView.findViewById(id);
      if (vpS8 == null) {
        break missingId;
      }

      // Only reached with all six views found. The cast requires the root to be a LinearLayout.
      return new FragmentOnenewsWangjiangyunS8NewBinding((LinearLayout) rootView, appBar, llSubject,
          rvContent, srl, tabLayout, vpS8);
    }
    // The full resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
