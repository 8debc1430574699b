/*
 * Binds the views of R.layout.activity_one_news_one_bean_receipt_money to final typed fields.
 * These include ten FontTextView fields num0 to num9, four LinearLayout fields layoutNum1 to
 * layoutNum4, and the inner ConstraintLayout views constraintLayout4, discountLayout and
 * newLayout. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind walks thirty-one ids in a fixed order. It either passes every found view to the
 * private constructor or throws NullPointerException naming the first id not found. Nothing is
 * kept beyond these references and the root that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding through getRoot. Every view field is public and final and is assigned
 * once, in the private constructor, so a holder of an instance sees the same view objects for its
 * whole life.
 */
public final class ActivityOneNewsOneBeanReceiptMoneyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is distinct from the three inner
   * ConstraintLayout fields, which are found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final FontTextView discountPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutNum1;

  @NonNull
  public final LinearLayout layoutNum2;

  @NonNull
  public final LinearLayout layoutNum3;

  @NonNull
  public final LinearLayout layoutNum4;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final FontTextView moneyText;

  @NonNull
  public final ConstraintLayout newLayout;

  @NonNull
  public final FontTextView newPrice;

  /**
   * Each numN field holds the view whose id is num_N, for example num7 with R.id.num_7. The field
   * names drop the underscore that the id names carry.
   */
  @NonNull
  public final FontTextView num0;

  @NonNull
  public final FontTextView num1;

  @NonNull
  public final FontTextView num2;

  @NonNull
  public final FontTextView num3;

  @NonNull
  public final FontTextView num4;

  @NonNull
  public final FontTextView num5;

  @NonNull
  public final FontTextView num6;

  @NonNull
  public final FontTextView num7;

  @NonNull
  public final FontTextView num8;

  @NonNull
  public final FontTextView num9;

  @NonNull
  public final FontTextView payRate;

  @NonNull
  public final LinearLayout point;

  @NonNull
  public final FontTextView receiptButton;

  @NonNull
  public final CircleImageView shopLogo;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final FontTextView tvTitle;

  private ActivityOneNewsOneBeanReceiptMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearText, @NonNull ConstraintLayout constraintLayout4,
      @NonNull LinearLayout delete, @NonNull ConstraintLayout discountLayout,
      @NonNull FontTextView discountPrice, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutNum1, @NonNull LinearLayout layoutNum2,
      @NonNull LinearLayout layoutNum3, @NonNull LinearLayout layoutNum4,
      @NonNull LinearLayout linearLayout10, @NonNull FontTextView moneyText,
      @NonNull ConstraintLayout newLayout, @NonNull FontTextView newPrice,
      @NonNull FontTextView num0, @NonNull FontTextView num1, @NonNull FontTextView num2,
      @NonNull FontTextView num3, @NonNull FontTextView num4, @NonNull FontTextView num5,
      @NonNull FontTextView num6, @NonNull FontTextView num7, @NonNull FontTextView num8,
      @NonNull FontTextView num9, @NonNull FontTextView payRate, @NonNull LinearLayout point,
      @NonNull FontTextView receiptButton, @NonNull CircleImageView shopLogo,
      @NonNull FontTextView shopName, @NonNull LinearLayout titleBar,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.constraintLayout4 = constraintLayout4;
    this.delete = delete;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.ivBack = ivBack;
    this.layoutNum1 = layoutNum1;
    this.layoutNum2 = layoutNum2;
    this.layoutNum3 = layoutNum3;
    this.layoutNum4 = layoutNum4;
    this.linearLayout10 = linearLayout10;
    this.moneyText = moneyText;
    this.newLayout = newLayout;
    this.newPrice = newPrice;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.payRate = payRate;
    this.point = point;
    this.receiptButton = receiptButton;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the returned
   * root is attached to nothing.
   */
  @NonNull
  public static ActivityOneNewsOneBeanReceiptMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are built for it.
    // Attaching is left false and done below by addView when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_receipt_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order here decides which id is reported. If both pay_rate and shop_name are absent, the
    // break at pay_rate comes first, so only pay_rate appears in the message.
    missingId: {
      id = R.id.clear_text;
      // findViewById takes its type from the variable, so a view with this id but of another class
      // fails with ClassCastException instead of counting as missing.
      ImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      ConstraintLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_price;
      FontTextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // layoutNumN is bound to id layout_num_N, so layoutNum3 comes from R.id.layout_num_3.
      id = R.id.layout_num_1;
      LinearLayout layoutNum1 = rootView.findViewById(id);
      if (layoutNum1 == null) {
        break missingId;
      }

      id = R.id.layout_num_2;
      LinearLayout layoutNum2 = rootView.findViewById(id);
      if (layoutNum2 == null) {
        break missingId;
      }

      id = R.id.layout_num_3;
      LinearLayout layoutNum3 = rootView.findViewById(id);
      if (layoutNum3 == null) {
        break missingId;
      }

      id = R.id.layout_num_4;
      LinearLayout layoutNum4 = rootView.findViewById(id);
      if (layoutNum4 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.money_text;
      FontTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.new_layout;
      ConstraintLayout newLayout = rootView.findViewById(id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.new_price;
      FontTextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      // Ten lookups in ascending order, num_0 through num_9. A gap such as a missing num_4 is
      // reported before num_5 to num_9 are checked.
      id = R.id.num_0;
      FontTextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      FontTextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      FontTextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      FontTextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      FontTextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      FontTextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      FontTextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      FontTextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      FontTextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      FontTextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.pay_rate;
      FontTextView payRate = rootView.findViewById(id);
      if (payRate == null) {
        break missingId;
      }

      id = R.id.point;
      LinearLayout point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.receipt_button;
      FontTextView receiptButton = rootView.findViewById(id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      CircleImageView shopLogo = rootView.findViewById(id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the root view is a
      // ConstraintLayout.
      return new ActivityOneNewsOneBeanReceiptMoneyBinding((ConstraintLayout) rootView, clearText,
          constraintLayout4, delete, discountLayout, discountPrice, ivBack, layoutNum1, layoutNum2,
          layoutNum3, layoutNum4, linearLayout10, moneyText, newLayout, newPrice, num0, num1, num2,
          num3, num4, num5, num6, num7, num8, num9, payRate, point, receiptButton, shopLogo,
          shopName, titleBar, tvTitle);
    }
    // This is only reached through a break, with id holding the missing view's id. For
    // R.id.pay_rate the message reads "Missing required view with ID:
    // com.dalrotia.client:id/pay_rate".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry string shown in the example above. It throws
    // Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
