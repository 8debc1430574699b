/*
 * Binds one item_vip_shop_product_list row, a ConstraintLayout root holding eighteen children:
 * image views, text labels and LinearLayout groups. inflate builds the tree from that layout and
 * passes it to bind. bind finds every child by id in a fixed order and passes them to the private
 * constructor. If any id is absent it throws NullPointerException naming the first one not found,
 * so every field of a returned binding is non-null.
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

public final class ItemVipShopProductListBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is typed ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView label1;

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
   * Arguments are positional and many share the type FontTextView, so swapping two in the call at
   * the end of bind would still compile but leave fields pointing at the wrong views.
   */
  private ItemVipShopProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView image, @NonNull FontTextView label1,
      @NonNull FontTextView limitBuy, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout money, @NonNull FontTextView oldPrice,
      @NonNull FontTextView oldPriceLabel, @NonNull FontTextView price,
      @NonNull FontTextView priceLabel, @NonNull ImageView productAdd,
      @NonNull FontTextView productName, @NonNull FontTextView productNum,
      @NonNull ImageView productSub, @NonNull FontTextView sale,
      @NonNull FontTextView selectLayout, @NonNull FontTextView startBuy,
      @NonNull TextView underline) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.image = image;
    this.label1 = label1;
    this.limitBuy = limitBuy;
    this.linearLayout13 = linearLayout13;
    this.money = money;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productAdd = productAdd;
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
  public static ItemVipShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipShopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps the parent's layout
    // params on the row either way; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_shop_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipShopProductListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // Lookups follow id order from add_layout to underline. For example, if both image and price
      // are missing, the loop stops at image and only that id appears in the message.
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.image;
      // The result is assigned straight to the declared type, so a view with this id of another
      // class throws ClassCastException rather than the missing-view error.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      FontTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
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

      // underline is declared as a plain TextView, unlike the FontTextView labels, so a TextView
      // or any subclass of it satisfies this lookup.
      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups succeed; the ConstraintLayout cast of the
      // root happens last.
      return new ItemVipShopProductListBinding((ConstraintLayout) rootView, addLayout, image,
          label1, limitBuy, linearLayout13, money, oldPrice, oldPriceLabel, price, priceLabel,
          productAdd, productName, productNum, productSub, sale, selectLayout, startBuy, underline);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
