/*
 * Binds the shop order-class screen: two LinearLayout areas, a SlidingAniTabLayout from the
 * FlycoTabLayout library, a FontTextView title and a view pager. inflate creates the tree and
 * passes it to bind. bind resolves the five ids in order and constructs the holder only when all
 * of them are found. The layout has no includes, so every field is a plain view. If an id is
 * absent, the exception names the first one that failed.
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
import com.dalrotia.client.widget.FontTextView;
import com.flyco.tablayout.SlidingAniTabLayout;

public final class ActivityOneNewsOneShopOrderClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id; callers can attach listeners to it like any other view.
   */
  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout scanLayout;

  /**
   * Typed as the library's SlidingAniTabLayout; a view of another class under this id causes a
   * ClassCastException in bind.
   */
  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind invokes this, with the root cast to LinearLayout and the five views already checked
   * as non-null.
   */
  private ActivityOneNewsOneShopOrderClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qrCodeLayout, @NonNull LinearLayout scanLayout,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull FontTextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.qrCodeLayout = qrCodeLayout;
    this.scanLayout = scanLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false in every case and adds the root manually when asked. That path
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityOneNewsOneShopOrderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of checks: qr_code_layout, scan_layout, tab_layout, tv_title, vp. For example, if the
    // scan layout is missing, the break happens on the second check and id holds scan_layout,
    // which is then named in the error.
    missingId: {
      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new ActivityOneNewsOneShopOrderClassBinding((LinearLayout) rootView, qrCodeLayout,
          scanLayout, tabLayout, tvTitle, vp);
    }
    // getResourceName turns the failing id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
