/*
 * Inflates or binds the layout activity_one_news_huai_nan_my_question and keeps typed references
 * to its SlidingAniTabLayout, its ViewPager and a nested title-bar binding. Both inflate overloads
 * route through bind, which throws a NullPointerException naming the first missing id, so a
 * returned object always has all three fields set.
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

public final class ActivityOneNewsHuaiNanMyQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityOneNewsHuaiNanMyQuestionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOneNewsHuaiNanMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attach; the caller adds getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it right
    // after inflation.
    View root = inflater.inflate(R.layout.activity_one_news_huai_nan_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanMyQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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
      // The nested bind runs before vp is looked up, so an exception it throws surfaces ahead of a
      // missing vp.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not itself a ConstraintLayout, even when all
      // three ids were found.
      return new ActivityOneNewsHuaiNanMyQuestionBinding((ConstraintLayout) rootView, tabLayout,
          binding_titleBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
