/*
 * Wraps the item_shop_product_cart layout and holds typed references to its ConstraintLayout root
 * and sixteen children. Those are eight FontTextView, two plain TextView, three ImageView and
 * three LinearLayout. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves each child by id in a fixed order and calls the private constructor only when all
 * sixteen exist. If any is missing, bind throws naming the first absent id. The binding only
 * stores references; it sets no text, images or click handlers.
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

public final class ItemShopProductCartBinding implements ViewBinding {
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

  /**
   * Despite the name, money is a LinearLayout, not a text view.
   */
  @NonNull
  public final LinearLayout money;

  /**
   * oldPrice and underline are plain TextView while the other text children are FontTextView. The
   * layout must use classes matching these declarations.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productNum;

  @NonNull
  public final ImageView productSub;

  @NonNull
  public final FontTextView startBuy;

  @NonNull
  public final TextView underline;

  /**
   * Reached only from bind once every lookup has returned a view, so all seventeen references are
   * non-null and fixed.
   */
  private ItemShopProductCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView image, @NonNull FontTextView limitBuy,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout money,
      @NonNull TextView oldPrice, @NonNull FontTextView oldPriceLabel,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull ImageView productAdd,
      @NonNull FontTextView productDesc, @NonNull FontTextView productName,
      @NonNull FontTextView productNum, @NonNull ImageView productSub,
      @NonNull FontTextView startBuy, @NonNull TextView underline) {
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
    this.productDesc = productDesc;
    this.productName = productName;
    this.productNum = productNum;
    this.productSub = productSub;
    this.startBuy = startBuy;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while the inflater leaves the root unattached. The later
    // addView attaches it and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_shop_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null with id unchanged. For example, if
    // product_num is missing, the exception names product_num. Then product_sub, start_buy and
    // underline are never searched.
    missingId: {
      id = R.id.add_layout;
      // findViewById casts to the declared type, so a child of another class under this id throws
      // ClassCastException rather than the missing-view error.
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
      TextView oldPrice = rootView.findViewById(id);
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

      id = R.id.product_desc;
      FontTextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ItemShopProductCartBinding((ConstraintLayout) rootView, addLayout, image,
          limitBuy, linearLayout13, money, oldPrice, oldPriceLabel, price, priceLabel, productAdd,
          productDesc, productName, productNum, productSub, startBuy, underline);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads,
    // for instance, id/old_price rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
