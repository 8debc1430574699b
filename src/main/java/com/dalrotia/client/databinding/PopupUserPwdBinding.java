/*
 * Binds the R.layout.popup_user_pwd view tree to 34 typed fields plus its ConstraintLayout root.
 * inflate creates the tree and calls bind. bind looks up each field's view by ID and stops at the
 * first one missing to report it; otherwise it passes all 34 views in one fixed order to the
 * private constructor. Fields, constructor parameters and lookups all follow the alphabetical
 * order of the IDs. A new view needs a field, a parameter, a lookup and an argument in the
 * matching place. The binding only stores references and sets no text, images or listeners.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupUserPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. discountLayout and priceLayout are also
   * ConstraintLayouts, but they are children found by ID, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final RelativeLayout changePayMethod;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final FontTextView discountPrice;

  /**
   * Fields ending in a number map to IDs with an underscore before that number, for example
   * layoutNum1 to layout_num_1; bind requires all four of these containers.
   */
  @NonNull
  public final LinearLayout layoutNum1;

  @NonNull
  public final LinearLayout layoutNum2;

  @NonNull
  public final LinearLayout layoutNum3;

  @NonNull
  public final LinearLayout layoutNum4;

  /**
   * Ten FontTextViews, num0 through num9, each bound from the ID with the same digit, such as num7
   * from R.id.num_7.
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
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView payMethod;

  @NonNull
  public final RelativeLayout payMethodLayout;

  @NonNull
  public final FontTextView payMoney;

  @NonNull
  public final FontTextView payShop;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Six ImageViews, pwd1 through pwd6, bound from pwd_1 through pwd_6. The class holds no array or
   * index over them, so code stepping through them must name each field.
   */
  @NonNull
  public final ImageView pwd1;

  @NonNull
  public final ImageView pwd2;

  @NonNull
  public final ImageView pwd3;

  @NonNull
  public final ImageView pwd4;

  @NonNull
  public final ImageView pwd5;

  @NonNull
  public final ImageView pwd6;

  /**
   * Typed as a plain TextView, unlike the FontTextView text fields, so only TextView methods are
   * reachable through it without a cast.
   */
  @NonNull
  public final TextView underline;

  /**
   * Takes the root and the 34 views in the order bind passes them. Many neighbouring parameters
   * share a type, such as the ten FontTextViews num0 to num9, so swapped arguments would still
   * compile and bind the wrong view.
   */
  private PopupUserPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowDown,
      @NonNull RelativeLayout changePayMethod, @NonNull ImageView close,
      @NonNull LinearLayout delete, @NonNull ConstraintLayout discountLayout,
      @NonNull FontTextView discountPrice, @NonNull LinearLayout layoutNum1,
      @NonNull LinearLayout layoutNum2, @NonNull LinearLayout layoutNum3,
      @NonNull LinearLayout layoutNum4, @NonNull FontTextView num0, @NonNull FontTextView num1,
      @NonNull FontTextView num2, @NonNull FontTextView num3, @NonNull FontTextView num4,
      @NonNull FontTextView num5, @NonNull FontTextView num6, @NonNull FontTextView num7,
      @NonNull FontTextView num8, @NonNull FontTextView num9, @NonNull FontTextView oldPrice,
      @NonNull FontTextView oldPriceLabel, @NonNull FontTextView payMethod,
      @NonNull RelativeLayout payMethodLayout, @NonNull FontTextView payMoney,
      @NonNull FontTextView payShop, @NonNull ConstraintLayout priceLayout,
      @NonNull ImageView pwd1, @NonNull ImageView pwd2, @NonNull ImageView pwd3,
      @NonNull ImageView pwd4, @NonNull ImageView pwd5, @NonNull ImageView pwd6,
      @NonNull TextView underline) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.changePayMethod = changePayMethod;
    this.close = close;
    this.delete = delete;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.layoutNum1 = layoutNum1;
    this.layoutNum2 = layoutNum2;
    this.layoutNum3 = layoutNum3;
    this.layoutNum4 = layoutNum4;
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
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.payMethod = payMethod;
    this.payMethodLayout = payMethodLayout;
    this.payMoney = payMoney;
    this.payShop = payShop;
    this.priceLayout = priceLayout;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.pwd4 = pwd4;
    this.pwd5 = pwd5;
    this.pwd6 = pwd6;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). The root comes back detached, with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The root is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_user_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree at once, so a layout lacking any of the 34 IDs fails here at
    // inflation time rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static PopupUserPwdBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups follow the alphabetical order of the IDs, from arrow_down to underline. If pay_money
    // and pwd_3 are both absent, the exception names pay_money because it is checked first.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.change_pay_method;
      RelativeLayout changePayMethod = rootView.findViewById(id);
      if (changePayMethod == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // findViewById searches the whole tree below rootView, so views inside nested containers
      // such as discount_layout are found directly. If two views share an ID, whichever the search
      // meets first is bound.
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

      id = R.id.pay_method;
      FontTextView payMethod = rootView.findViewById(id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.pay_method_layout;
      RelativeLayout payMethodLayout = rootView.findViewById(id);
      if (payMethodLayout == null) {
        break missingId;
      }

      id = R.id.pay_money;
      FontTextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_shop;
      FontTextView payShop = rootView.findViewById(id);
      if (payShop == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.pwd_1;
      ImageView pwd1 = rootView.findViewById(id);
      if (pwd1 == null) {
        break missingId;
      }

      id = R.id.pwd_2;
      ImageView pwd2 = rootView.findViewById(id);
      if (pwd2 == null) {
        break missingId;
      }

      id = R.id.pwd_3;
      ImageView pwd3 = rootView.findViewById(id);
      if (pwd3 == null) {
        break missingId;
      }

      id = R.id.pwd_4;
      ImageView pwd4 = rootView.findViewById(id);
      if (pwd4 == null) {
        break missingId;
      }

      id = R.id.pwd_5;
      ImageView pwd5 = rootView.findViewById(id);
      if (pwd5 == null) {
        break missingId;
      }

      id = R.id.pwd_6;
      ImageView pwd6 = rootView.findViewById(id);
      if (pwd6 == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order. The ConstraintLayout cast comes only after
      // all 34 lookups, so a wrong root type throws ClassCastException only when no view is
      // missing.
      return new PopupUserPwdBinding((ConstraintLayout) rootView, arrowDown, changePayMethod,
          close, delete, discountLayout, discountPrice, layoutNum1, layoutNum2, layoutNum3,
          layoutNum4, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, oldPrice,
          oldPriceLabel, payMethod, payMethodLayout, payMoney, payShop, priceLayout, pwd1, pwd2,
          pwd3, pwd4, pwd5, pwd6, underline);
    }
    // id names the lookup that failed, because each step sets it just before its own findViewById
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
