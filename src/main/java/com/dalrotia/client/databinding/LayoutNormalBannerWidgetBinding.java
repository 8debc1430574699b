/*
 * Gives typed access to a layout made of a LinearLayout root with one ViewPager2. Both inflate
 * overloads end in bind, which requires the pager's id to resolve inside the tree and otherwise
 * throws a NullPointerException naming it. The private constructor makes bind the only way to get
 * an instance.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrotia.client.R;

public final class LayoutNormalBannerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding holds, so any failure in bind reports this view's id.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  private LayoutNormalBannerWidgetBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalBannerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalBannerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_normal_banner_widget, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalBannerWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.vp_banner;
      ViewPager2 vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new LayoutNormalBannerWidgetBinding((LinearLayout) rootView, vpBanner);
    }
    // Only reached through the break, with id still holding the pager's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
