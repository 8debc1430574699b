/*
 * Wraps the order popup's view tree in typed references to 32 child views plus its LinearLayout
 * root. The inflate overloads build the tree from R.layout.popup_order and hand it to bind. bind
 * searches the tree for each ID in field order and stops at the first one not found, throwing a
 * NullPointerException that names it; otherwise it passes every view to the private constructor.
 * Fields are public and final, so callers read and configure the views directly, and getRoot
 * supplies the view to show.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupOrderBinding implements ViewBinding {
  /**
   * The view bind received; the cast in bind throws ClassCastException if the layout's top view is
   * not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First field and first lookup in bind; if address_layout is missing, the throw happens before
   * any other search.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final FontTextView allPrice;

  @NonNull
  public final ConstraintLayout beanLayout;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ImageView enterNotes;

  /**
   * Fields take their layout IDs in camel case as they stand, so fontTextView12 and fontTextView13
   * match IDs with the same names.
   */
  @NonNull
  public final FontTextView fontTextView12;

  @NonNull
  public final FontTextView fontTextView13;

  @NonNull
  public final FontTextView freightAmount;

  @NonNull
  public final RelativeLayout freightLayout;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final LinearLayout orderTop;

  @NonNull
  public final FontTextView priceAllAll;

  @NonNull
  public final FontTextView priceLabel;

  /**
   * The ID price_label_2 becomes priceLabel2, because the underscore before the digit is dropped
   * when the ID is turned into a field name.
   */
  @NonNull
  public final FontTextView priceLabel2;

  @NonNull
  public final ImageView pwdState;

  /**
   * The four receive_way views are found one by one, and bind needs all four. A gap in the
   * numbering, such as no receive_way_3, makes it throw.
   */
  @NonNull
  public final FontTextView receiveWay1;

  @NonNull
  public final FontTextView receiveWay2;

  @NonNull
  public final FontTextView receiveWay3;

  @NonNull
  public final FontTextView receiveWay4;

  @NonNull
  public final LinearLayout receiveWayLayout;

  @NonNull
  public final ImageView right;

  /**
   * Bound as a plain RecyclerView reference; bind only checks that it exists and sets up nothing
   * on it.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView timeLabel;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView useBean;

  /**
   * Private, so only bind builds instances. Most parameters share a type (FontTextView,
   * LinearLayout, ConstraintLayout, RelativeLayout), so swapping two of them in the call from bind
   * still compiles but binds the wrong views. Keep that call in this exact order.
   */
  private PopupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull FontTextView allPrice,
      @NonNull ConstraintLayout beanLayout, @NonNull FontTextView buy,
      @NonNull ConstraintLayout carLayout, @NonNull ImageView close, @NonNull FontTextView content,
      @NonNull ImageView enterNotes, @NonNull FontTextView fontTextView12,
      @NonNull FontTextView fontTextView13, @NonNull FontTextView freightAmount,
      @NonNull RelativeLayout freightLayout, @NonNull LinearLayout line,
      @NonNull ConstraintLayout notesLayout, @NonNull LinearLayout orderTop,
      @NonNull FontTextView priceAllAll, @NonNull FontTextView priceLabel,
      @NonNull FontTextView priceLabel2, @NonNull ImageView pwdState,
      @NonNull FontTextView receiveWay1, @NonNull FontTextView receiveWay2,
      @NonNull FontTextView receiveWay3, @NonNull FontTextView receiveWay4,
      @NonNull LinearLayout receiveWayLayout, @NonNull ImageView right,
      @NonNull RecyclerView rvProduct, @NonNull FontTextView shopName, @NonNull FontTextView time,
      @NonNull FontTextView timeLabel, @NonNull LinearLayout timeLayout,
      @NonNull FontTextView tvAddress, @NonNull FontTextView useBean) {
    // Only stores references; no view is looked up or changed here.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.allPrice = allPrice;
    this.beanLayout = beanLayout;
    this.buy = buy;
    this.carLayout = carLayout;
    this.close = close;
    this.content = content;
    this.enterNotes = enterNotes;
    this.fontTextView12 = fontTextView12;
    this.fontTextView13 = fontTextView13;
    this.freightAmount = freightAmount;
    this.freightLayout = freightLayout;
    this.line = line;
    this.notesLayout = notesLayout;
    this.orderTop = orderTop;
    this.priceAllAll = priceAllAll;
    this.priceLabel = priceLabel;
    this.priceLabel2 = priceLabel2;
    this.pwdState = pwdState;
    this.receiveWay1 = receiveWay1;
    this.receiveWay2 = receiveWay2;
    this.receiveWay3 = receiveWay3;
    this.receiveWay4 = receiveWay4;
    this.receiveWayLayout = receiveWayLayout;
    this.right = right;
    this.rvProduct = rvProduct;
    this.shopName = shopName;
    this.time = time;
    this.timeLabel = timeLabel;
    this.timeLayout = timeLayout;
    this.tvAddress = tvAddress;
    this.useBean = useBean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind was given, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    // The caller must add it and may need to set params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root rather than the parent,
    // which bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_order, parent, false);
    // With attachToParent true, the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id on the
    // missing view's ID. findViewById searches the root and all its descendants, so 32 tree
    // searches run per call; bind once and keep the instance rather than calling it again.
    missingId: {
      // findViewById returns a generic type, so a view with the right ID but a different class
      // throws ClassCastException at this assignment instead of taking the missing-ID path.
      id = R.id.address_layout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.all_price;
      FontTextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.bean_layout;
      ConstraintLayout beanLayout = rootView.findViewById(id);
      if (beanLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_layout;
      ConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter_notes;
      ImageView enterNotes = rootView.findViewById(id);
      if (enterNotes == null) {
        break missingId;
      }

      id = R.id.fontTextView12;
      FontTextView fontTextView12 = rootView.findViewById(id);
      if (fontTextView12 == null) {
        break missingId;
      }

      id = R.id.fontTextView13;
      FontTextView fontTextView13 = rootView.findViewById(id);
      if (fontTextView13 == null) {
        break missingId;
      }

      id = R.id.freight_amount;
      FontTextView freightAmount = rootView.findViewById(id);
      if (freightAmount == null) {
        break missingId;
      }

      id = R.id.freight_layout;
      RelativeLayout freightLayout = rootView.findViewById(id);
      if (freightLayout == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      ConstraintLayout notesLayout = rootView.findViewById(id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.order_top;
      LinearLayout orderTop = rootView.findViewById(id);
      if (orderTop == null) {
        break missingId;
      }

      id = R.id.price_all_all;
      FontTextView priceAllAll = rootView.findViewById(id);
      if (priceAllAll == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_label_2;
      FontTextView priceLabel2 = rootView.findViewById(id);
      if (priceLabel2 == null) {
        break missingId;
      }

      id = R.id.pwd_state;
      ImageView pwdState = rootView.findViewById(id);
      if (pwdState == null) {
        break missingId;
      }

      id = R.id.receive_way_1;
      FontTextView receiveWay1 = rootView.findViewById(id);
      if (receiveWay1 == null) {
        break missingId;
      }

      id = R.id.receive_way_2;
      FontTextView receiveWay2 = rootView.findViewById(id);
      if (receiveWay2 == null) {
        break missingId;
      }

      id = R.id.receive_way_3;
      FontTextView receiveWay3 = rootView.findViewById(id);
      if (receiveWay3 == null) {
        break missingId;
      }

      id = R.id.receive_way_4;
      FontTextView receiveWay4 = rootView.findViewById(id);
      if (receiveWay4 == null) {
        break missingId;
      }

      id = R.id.receive_way_layout;
      LinearLayout receiveWayLayout = rootView.findViewById(id);
      if (receiveWayLayout == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_label;
      FontTextView timeLabel = rootView.findViewById(id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Last lookup. A missing use_bean is the only case where every other view was found before
      // the throw.
      id = R.id.use_bean;
      FontTextView useBean = rootView.findViewById(id);
      if (useBean == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded, so every argument is non-null.
      return new PopupOrderBinding((LinearLayout) rootView, addressLayout, allPrice, beanLayout,
          buy, carLayout, close, content, enterNotes, fontTextView12, fontTextView13,
          freightAmount, freightLayout, line, notesLayout, orderTop, priceAllAll, priceLabel,
          priceLabel2, pwdState, receiveWay1, receiveWay2, receiveWay3, receiveWay4,
          receiveWayLayout, right, rvProduct, shopName, time, timeLabel, timeLayout, tvAddress,
          useBean);
    }
    // Example: if every view down to rv_product is found but shop_name is not, id equals
    // R.id.shop_name. The message then reads "Missing required view with ID: " followed by its
    // package:id/shop_name name, and views after it, like tv_address, are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
