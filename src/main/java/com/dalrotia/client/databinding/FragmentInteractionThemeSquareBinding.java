/*
 * Binds the fragment_interaction_theme_square layout, keeping its LinearLayout root and the views
 * read from it: three ImageViews, a TabLayout, two FontTextViews, a ViewPager, and three
 * sub-bindings of type LayoutThemeSquareNumberBinding for the like, number and posting sections.
 * bind finds each id under the root in a fixed order; for the three sections it first finds the
 * container View and then hands it to LayoutThemeSquareNumberBinding.bind, so their inner views
 * are resolved by that class. If any top-level lookup returns null, no binding is built and a
 * NullPointerException names the missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInteractionThemeSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTopBackground;

  /**
   * Each of these three holds a LayoutThemeSquareNumberBinding built from a different container
   * under the root; reach the inner views through them, not through this class.
   */
  @NonNull
  public final LayoutThemeSquareNumberBinding layoutLike;

  @NonNull
  public final LayoutThemeSquareNumberBinding layoutNumber;

  @NonNull
  public final LayoutThemeSquareNumberBinding layoutPosting;

  @NonNull
  public final ImageView release;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView tvIntroduction;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private FragmentInteractionThemeSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivTopBackground,
      @NonNull LayoutThemeSquareNumberBinding layoutLike,
      @NonNull LayoutThemeSquareNumberBinding layoutNumber,
      @NonNull LayoutThemeSquareNumberBinding layoutPosting, @NonNull ImageView release,
      @NonNull TabLayout tabLayout, @NonNull FontTextView tvIntroduction,
      @NonNull FontTextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTopBackground = ivTopBackground;
    this.layoutLike = layoutLike;
    this.layoutNumber = layoutNumber;
    this.layoutPosting = layoutPosting;
    this.release = release;
    this.tabLayout = tabLayout;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionThemeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionThemeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; a non-null parent only supplies layout params, and
    // addView attaches afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_interaction_theme_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionThemeSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = rootView.findViewById(id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.layout_like;
      // Looked up as a plain View because only its presence is checked here; the typed access to
      // its content comes from the nested bind call.
      View layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it is called for layout_like even when a
      // later id such as vp turns out to be missing.
      LayoutThemeSquareNumberBinding binding_layoutLike = LayoutThemeSquareNumberBinding.bind(layoutLike);

      id = R.id.layout_number;
      View layoutNumber = rootView.findViewById(id);
      if (layoutNumber == null) {
        break missingId;
      }
      LayoutThemeSquareNumberBinding binding_layoutNumber = LayoutThemeSquareNumberBinding.bind(layoutNumber);

      id = R.id.layout_posting;
      View layoutPosting = rootView.findViewById(id);
      if (layoutPosting == null) {
        break missingId;
      }
      LayoutThemeSquareNumberBinding binding_layoutPosting = LayoutThemeSquareNumberBinding.bind(layoutPosting);

      id = R.id.release;
      ImageView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      FontTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point; the root cast is the last step that can still
      // fail, with ClassCastException if the top-level view is not a LinearLayout.
      return new FragmentInteractionThemeSquareBinding((LinearLayout) rootView, ivHead,
          ivTopBackground, binding_layoutLike, binding_layoutNumber, binding_layoutPosting, release,
          tabLayout, tvIntroduction, tvTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
