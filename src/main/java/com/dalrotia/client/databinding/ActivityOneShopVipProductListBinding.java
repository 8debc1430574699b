/*
 * Gives typed access to the twenty-one views of the activity_one_shop_vip_product_list layout,
 * including the RecyclerView rvList and the SmartRefreshLayout srl. Both inflate overloads produce
 * the layout root and hand it to bind. bind resolves every id in turn and builds the binding only
 * if all of them are present, so no public field is ever null. An absent id aborts with a
 * NullPointerException carrying that id's resource name, and the root must be a ConstraintLayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneShopVipProductListBinding implements ViewBinding {
  /**
   * Layout root handed to bind and returned by getRoot; it is typed ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final ConstraintLayout center;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final FontTextView label10;

  @NonNull
  public final FontTextView label3;

  @NonNull
  public final FontTextView left;

  @NonNull
  public final FontTextView leftTimes;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView shopName;

  /**
   * The found view is assigned to a SmartRefreshLayout variable in bind, so the srl element must
   * be that class or a subclass, otherwise the assignment throws ClassCastException; the same
   * holds for every other typed field here.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final FontTextView userName;

  @NonNull
  public final FontTextView vipName;

  /**
   * Only bind calls this, once all lookups are non-null. Many arguments share the FontTextView
   * type, so swapping two of them would still compile but would silently attach the wrong views to
   * the fields.
   */
  private ActivityOneShopVipProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buy, @NonNull ImageView carImage, @NonNull ConstraintLayout carLayout,
      @NonNull ConstraintLayout center, @NonNull ImageView ivBack, @NonNull FontTextView label1,
      @NonNull FontTextView label10, @NonNull FontTextView label3, @NonNull FontTextView left,
      @NonNull FontTextView leftTimes, @NonNull LinearLayout money, @NonNull FontTextView num,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull RecyclerView rvList,
      @NonNull FontTextView shopName, @NonNull SmartRefreshLayout srl, @NonNull FontTextView time,
      @NonNull ConstraintLayout top, @NonNull FontTextView userName,
      @NonNull FontTextView vipName) {
    this.rootView = rootView;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.center = center;
    this.ivBack = ivBack;
    this.label1 = label1;
    this.label10 = label10;
    this.label3 = label3;
    this.left = left;
    this.leftTimes = leftTimes;
    this.money = money;
    this.num = num;
    this.price = price;
    this.priceLabel = priceLabel;
    this.rvList = rvList;
    this.shopName = shopName;
    this.srl = srl;
    this.time = time;
    this.top = top;
    this.userName = userName;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, typed ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityOneShopVipProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shorthand: the root is neither given layout params from a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopVipProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, not the parent,
    // which bind requires; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_one_shop_vip_product_list, parent, false);
    // Adds the root to the parent manually; calling this with attachToParent true and a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopVipProductListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Ids are checked in this order and the first miss ends the block; with both price and
    // vip_name absent, id is R.id.price at the break because price is looked up earlier.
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

      id = R.id.car_layout;
      ConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.center;
      ConstraintLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Ids use underscores (label_1, label_10, label_3) while the fields drop them, so renaming
      // an id means changing the matching R.id constant here.
      id = R.id.label_1;
      FontTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_10;
      FontTextView label10 = rootView.findViewById(id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label_3;
      FontTextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.left;
      FontTextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_times;
      FontTextView leftTimes = rootView.findViewById(id);
      if (leftTimes == null) {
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

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_name;
      FontTextView vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityOneShopVipProductListBinding((ConstraintLayout) rootView, buy, carImage,
          carLayout, center, ivBack, label1, label10, label3, left, leftTimes, money, num, price,
          priceLabel, rvList, shopName, srl, time, top, userName, vipName);
    }
    // Maps the id that caused the break to its full resource name for the exception message, e.g.
    // a name ending in id/price in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
