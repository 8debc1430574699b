/*
 * Holds direct references to the views of the activity_one_news_focus_and_block layout so they
 * need no repeated lookups. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds the SlidingAniTabLayout, the title bar and the ViewPager, and creates
 * an instance through the private constructor only when all three exist. Every field is final and
 * set once, so an instance keeps referring to the one tree it was bound to.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;

public final class ActivityOneNewsFocusAndBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityOneNewsFocusAndBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsFocusAndBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsFocusAndBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // happens below, so bind receives the same root either way. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_focus_and_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsFocusAndBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves that id behind. For example,
    // with tabLayout present but title_bar absent, id is R.id.title_bar and the message ends with
    // a name of the form package:id/title_bar.
    missingId: {
      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is looked up as a plain View because it is handed to
      // CommonTitleBarRedBinding.bind, which supplies the nested binding stored in titleBar.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three views were found.
      return new ActivityOneNewsFocusAndBlockBinding((ConstraintLayout) rootView, tabLayout,
          binding_titleBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
