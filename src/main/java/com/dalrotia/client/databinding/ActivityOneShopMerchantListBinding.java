/*
 * Binds the merchant list screen, which has three LinearLayout sections and an included title bar.
 * Inflate builds the tree and bind looks up the four children by id in order. A missing child
 * stops the lookup with a NullPointerException naming it, and the title bar view is wrapped in a
 * CommonTitleBarNormalBinding. The fields are fixed once constructed.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityOneShopMerchantListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout merchantLayout;

  @NonNull
  public final LinearLayout pickupPointLayout;

  @NonNull
  public final LinearLayout riderLayout;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityOneShopMerchantListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout merchantLayout, @NonNull LinearLayout pickupPointLayout,
      @NonNull LinearLayout riderLayout, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.merchantLayout = merchantLayout;
    this.pickupPointLayout = pickupPointLayout;
    this.riderLayout = riderLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so no container layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens below, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_one_shop_merchant_list, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopMerchantListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first records its id, so after a break the id that failed is still available.
    // If merchant_layout is missing, the method stops there and none of the later three views is
    // looked up.
    missingId: {
      id = R.id.merchant_layout;
      LinearLayout merchantLayout = rootView.findViewById(id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = R.id.pickup_point_layout;
      LinearLayout pickupPointLayout = rootView.findViewById(id);
      if (pickupPointLayout == null) {
        break missingId;
      }

      id = R.id.rider_layout;
      LinearLayout riderLayout = rootView.findViewById(id);
      if (riderLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar becomes a nested binding once its view is found, and it is the last
      // child checked.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // The cast to LinearLayout throws a ClassCastException if the layout's root has another
      // type.
      return new ActivityOneShopMerchantListBinding((LinearLayout) rootView, merchantLayout,
          pickupPointLayout, riderLayout, binding_titleBar);
    }
    // Converts the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
