/*
 * Holds typed references to all eighteen child views of the item_shop_product_list layout, whose
 * root is a ConstraintLayout, so list code reads them as fields instead of searching for them each
 * time. Both inflate overloads create the layout and pass its root to bind. bind looks up every id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The fields are set once in the private constructor and never reassigned, so a binding stays tied
 * to the one root it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Every instance comes from bind, so each public field is non-null by the time a caller sees the
 * binding.
 */
public final class ItemShopProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView limitBuy;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final FontTextView productBrand;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productNum;

  @NonNull
  public final ImageView productSub;

  @NonNull
  public final FontTextView sale;

  @NonNull
  public final FontTextView selectLayout;

  @NonNull
  public final FontTextView startBuy;

  @NonNull
  public final TextView underline;

  /**
   * Private, so bind is the only entry point; the arguments follow the order in which bind looks
   * the views up.
   */
  private ItemShopProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView image, @NonNull FontTextView limitBuy,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout money,
      @NonNull FontTextView oldPrice, @NonNull FontTextView oldPriceLabel,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull ImageView productAdd,
      @NonNull FontTextView productBrand, @NonNull FontTextView productName,
      @NonNull FontTextView productNum, @NonNull ImageView productSub, @NonNull FontTextView sale,
      @NonNull FontTextView selectLayout, @NonNull FontTextView startBuy,
      @NonNull TextView underline) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.image = image;
    this.limitBuy = limitBuy;
    this.linearLayout13 = linearLayout13;
    this.money = money;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productAdd = productAdd;
    this.productBrand = productBrand;
    this.productName = productName;
    this.productNum = productNum;
    this.productSub = productSub;
    this.sale = sale;
    this.selectLayout = selectLayout;
    this.startBuy = startBuy;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds this view to a container later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater still builds the root's
    // LayoutParams from parent and returns the item root itself. With true it would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_shop_product_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, and the only normal exit is the return
    // at its end, so the code after the block runs only when id holds a missing view's id. For
    // example, if add_layout and image are found but limit_buy is not, id is R.id.limit_buy.
    missingId: {
      id = R.id.add_layout;
      // findViewById checks rootView and all of its descendants, so a match nested at any depth
      // counts as found.
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.limit_buy;
      FontTextView limitBuy = rootView.findViewById(id);
      if (limitBuy == null) {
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
      FontTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_label;
      FontTextView oldPriceLabel = rootView.findViewById(id);
      if (oldPriceLabel == null) {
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

      id = R.id.product_brand;
      FontTextView productBrand = rootView.findViewById(id);
      if (productBrand == null) {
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

      id = R.id.sale;
      FontTextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.select_layout;
      FontTextView selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.start_buy;
      FontTextView startBuy = rootView.findViewById(id);
      if (startBuy == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root passes every
      // lookup and then throws ClassCastException here.
      return new ItemShopProductListBinding((ConstraintLayout) rootView, addLayout, image,
          limitBuy, linearLayout13, money, oldPrice, oldPriceLabel, price, priceLabel, productAdd,
          productBrand, productName, productNum, productSub, sale, selectLayout, startBuy,
          underline);
    }
    // getResourceName gives the full package:type/entry name, ending in id/limit_buy in the
    // example above, and throws Resources.NotFoundException for an id the resources do not
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
