/*
 * Gives typed references to the five child views of one layout whose root is a LinearLayout,
 * including the binding of an included title bar. Inflate builds the layout and passes its root to
 * bind. Bind finds each child by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopOrderCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tuikuan;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded.
   */
  private ActivityOneNewsOneShopOrderCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardList, @NonNull FontTextView num, @NonNull FontTextView shopName,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull FontTextView tuikuan) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.num = num;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tuikuan = tuikuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderCardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects;
    // attaching to the parent happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always names the last lookup attempted, so a break reports the child that was missing.
    missingId: {
      id = R.id.card_list;
      RecyclerView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound before tuikuan is looked up, so this nested bind already runs even
      // when tuikuan turns out to be missing.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tuikuan;
      FontTextView tuikuan = rootView.findViewById(id);
      if (tuikuan == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityOneNewsOneShopOrderCardDetailBinding((LinearLayout) rootView, cardList, num,
          shopName, binding_titleBar, tuikuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
