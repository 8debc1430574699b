/*
 * Gives typed access to the views of the popup_pos_select_rule layout, which has product name,
 * count and price text views, add and subtract images, a list and a ConstraintLayout root. inflate
 * creates the tree from that layout and passes it to bind. bind resolves eighteen children by id,
 * in a fixed order, and hands them to the private constructor, which stores them in final fields.
 * Unlike the LinearLayout-rooted bindings, no field here aliases the root: every field is a
 * distinct lookup.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupPosSelectRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addCar;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView left;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final ConstraintLayout oldPriceLayout;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productNum;

  @NonNull
  public final ImageView productSub;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView underline;

  private PopupPosSelectRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addCar, @NonNull LinearLayout addLayout, @NonNull ImageView image,
      @NonNull FontTextView label, @NonNull FontTextView left,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout money, @NonNull TextView oldPrice,
      @NonNull FontTextView oldPriceLabel, @NonNull ConstraintLayout oldPriceLayout,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull ImageView productAdd,
      @NonNull FontTextView productName, @NonNull FontTextView productNum,
      @NonNull ImageView productSub, @NonNull RecyclerView rvList, @NonNull TextView underline) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.addLayout = addLayout;
    this.image = image;
    this.label = label;
    this.left = left;
    this.linearLayout13 = linearLayout13;
    this.money = money;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.oldPriceLayout = oldPriceLayout;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productAdd = productAdd;
    this.productName = productName;
    this.productNum = productNum;
    this.productSub = productSub;
    this.rvList = rvList;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosSelectRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosSelectRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pos_select_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosSelectRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.add_car;
      // findViewById searches the root and its descendants and returns the first view with the id.
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      FontTextView addCar = rootView.findViewById(id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left;
      FontTextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.old_price;
      // old_price is bound as a plain TextView, unlike the FontTextView price labels around it, so
      // only TextView methods are reachable through this field.
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_label;
      FontTextView oldPriceLabel = rootView.findViewById(id);
      if (oldPriceLabel == null) {
        break missingId;
      }

      id = R.id.old_price_layout;
      // oldPriceLayout is a nested ConstraintLayout found by id. It is separate from the root,
      // which is also a ConstraintLayout.
      ConstraintLayout oldPriceLayout = rootView.findViewById(id);
      if (oldPriceLayout == null) {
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

      id = R.id.product_add;
      ImageView productAdd = rootView.findViewById(id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_num;
      FontTextView productNum = rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.product_sub;
      ImageView productSub = rootView.findViewById(id);
      if (productSub == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Only the RecyclerView itself is bound, and this class sets no adapter or layout manager on
      // it.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this last step, after all eighteen lookups
      // have succeeded. A root of another type throws ClassCastException here.
      return new PopupPosSelectRuleBinding((ConstraintLayout) rootView, addCar, addLayout, image,
          label, left, linearLayout13, money, oldPrice, oldPriceLabel, oldPriceLayout, price,
          priceLabel, productAdd, productName, productNum, productSub, rvList, underline);
    }
    // If both product_name and rv_list are missing, id still holds product_name because the block
    // stops at the first failure, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
