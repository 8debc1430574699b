/*
 * Gives typed access to the views of a product list screen: a pull-to-refresh container, a
 * RecyclerView, a cart image and four text views. Inflate creates the tree from the layout, and
 * bind resolves the seven children by id in order. A NullPointerException naming the first absent
 * child stops the binding. There is no included sub-layout, so every field holds a view found
 * directly under the root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOneShopVipMoreProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView shopName;

  /**
   * This is a SmartRefreshLayout from the scwang refresh library. It is looked up like any other
   * view, and its refresh handling is configured by the caller.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityOneShopVipMoreProductBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView buy, @NonNull ImageView carImage, @NonNull FontTextView num,
      @NonNull FontTextView price, @NonNull RecyclerView rvList, @NonNull FontTextView shopName,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.buy = buy;
    this.carImage = carImage;
    this.num = num;
    this.price = price;
    this.rvList = rvList;
    this.shopName = shopName;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopVipMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopVipMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still returns the layout root, and parent only supplies
    // layout parameters; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_one_shop_vip_more_product, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopVipMoreProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break carries the missing id out of the block. For
    // example, a layout that lacks num stops at the third check, and price, rv_list, shop_name and
    // srl are never searched.
    missingId: {
      id = R.id.buy;
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // This line is reached only after all seven views are found. It fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOneShopVipMoreProductBinding((LinearLayout) rootView, buy, carImage, num,
          price, rvList, shopName, srl);
    }
    // getResourceName turns the failing id into a package:id/entry string so that the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
