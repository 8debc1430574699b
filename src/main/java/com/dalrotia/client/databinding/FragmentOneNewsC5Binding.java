/*
 * Binds the fragment_one_news_c5 layout, exposing its LinearLayout root, a SlidingAniTabLayout and
 * a ViewPager. Both inflate overloads pass the new tree to bind, which looks up
 * channels_tab_layout and then vp_content and only builds the binding when both are found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.flyco.tablayout.SlidingAniTabLayout;

public final class FragmentOneNewsC5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingAniTabLayout channelsTabLayout;

  @NonNull
  public final ViewPager vpContent;

  private FragmentOneNewsC5Binding(@NonNull LinearLayout rootView,
      @NonNull SlidingAniTabLayout channelsTabLayout, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.channelsTabLayout = channelsTabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsC5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsC5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_news_c5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsC5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id holding the lookup that failed; with channels_tab_layout present but
    // vp_content absent, the exception names vp_content.
    missingId: {
      id = R.id.channels_tab_layout;
      SlidingAniTabLayout channelsTabLayout = rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentOneNewsC5Binding((LinearLayout) rootView, channelsTabLayout, vpContent);
    }
    // getResourceName converts the id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
