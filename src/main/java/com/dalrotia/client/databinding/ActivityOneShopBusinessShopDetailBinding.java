/*
 * Binds the shop-detail screen's layout to typed view references. The inflate overloads create the
 * view tree from the layout resource and pass its root to bind, which resolves each required child
 * by id in a fixed order and fails on the first absent one. All references are final and set in
 * the private constructor, so a binding is fixed once made. The list, price labels, back image and
 * address views are then read directly from its public fields.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneShopBusinessShopDetailBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout there; a different top element in the layout
   * makes bind throw.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView other;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView shopName;

  /**
   * A child found by the id top, kept in its own field and separate from rootView.
   */
  @NonNull
  public final ConstraintLayout top;

  private ActivityOneShopBusinessShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull FontTextView buy, @NonNull ImageView carImage,
      @NonNull ConstraintLayout carLayout, @NonNull ImageView imageAddress,
      @NonNull ImageView ivBack, @NonNull LinearLayout money, @NonNull FontTextView num,
      @NonNull FontTextView other, @NonNull FontTextView price, @NonNull FontTextView priceLabel,
      @NonNull RecyclerView rvList, @NonNull FontTextView shopName,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.imageAddress = imageAddress;
    this.ivBack = ivBack;
    this.money = money;
    this.num = num;
    this.other = other;
    this.price = price;
    this.priceLabel = priceLabel;
    this.rvList = rvList;
    this.shopName = shopName;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same view that bind received, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityOneShopBusinessShopDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopBusinessShopDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new root rather than parent. The manual
    // addView is what honours attachToParent, and bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_one_shop_business_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopBusinessShopDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it names the view that failed. If both
      // address_name and top are missing, only address_name is reported, because it is tried
      // first.
      id = R.id.address_name;
      FontTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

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

      id = R.id.car_layout;
      ConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.other;
      FontTextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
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

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // All fourteen children were found; the cast still fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityOneShopBusinessShopDetailBinding((ConstraintLayout) rootView, addressName,
          buy, carImage, carLayout, imageAddress, ivBack, money, num, other, price, priceLabel,
          rvList, shopName, top);
    }
    // Only a break reaches here. The numeric id becomes its resource name so the
    // NullPointerException says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
