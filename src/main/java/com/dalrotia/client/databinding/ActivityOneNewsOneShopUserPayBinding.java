/*
 * Binds a payment screen layout to typed fields so callers can reach its views without looking
 * them up one by one. inflate builds the layout from R.layout.activity_one_news_one_shop_user_pay
 * and passes its root to bind. bind finds every required view under that root in a fixed order and
 * builds the instance through the private constructor. The first view it cannot find ends the
 * lookups and raises a NullPointerException that names that view. The title bar is not held as a
 * plain view: its sub-tree is handed to CommonTitleBarNormalBinding.bind and the resulting nested
 * binding is stored.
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
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps referring to the views it found when it was built.
 */
public final class ActivityOneNewsOneShopUserPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. It is typed ConstraintLayout because bind
   * casts the root it receives to that type.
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
  public final FontTextView fontTextView14;

  @NonNull
  public final LinearLayout layoutNum1;

  @NonNull
  public final LinearLayout layoutNum2;

  @NonNull
  public final LinearLayout layoutNum3;

  @NonNull
  public final LinearLayout layoutNum4;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final FontTextView moneyText;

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
  public final FontTextView payShop;

  @NonNull
  public final LinearLayout point;

  @NonNull
  public final FontTextView receiptButton;

  /**
   * Holds a nested binding for the included title bar rather than a View, so the title bar's own
   * views are reached through this object.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityOneNewsOneShopUserPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearText, @NonNull ConstraintLayout constraintLayout4,
      @NonNull LinearLayout delete, @NonNull FontTextView fontTextView14,
      @NonNull LinearLayout layoutNum1, @NonNull LinearLayout layoutNum2,
      @NonNull LinearLayout layoutNum3, @NonNull LinearLayout layoutNum4,
      @NonNull LinearLayout linearLayout14, @NonNull CircleImageView logo,
      @NonNull FontTextView moneyText, @NonNull FontTextView num0, @NonNull FontTextView num1,
      @NonNull FontTextView num2, @NonNull FontTextView num3, @NonNull FontTextView num4,
      @NonNull FontTextView num5, @NonNull FontTextView num6, @NonNull FontTextView num7,
      @NonNull FontTextView num8, @NonNull FontTextView num9, @NonNull FontTextView payRate,
      @NonNull FontTextView payShop, @NonNull LinearLayout point,
      @NonNull FontTextView receiptButton, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.constraintLayout4 = constraintLayout4;
    this.delete = delete;
    this.fontTextView14 = fontTextView14;
    this.layoutNum1 = layoutNum1;
    this.layoutNum2 = layoutNum2;
    this.layoutNum3 = layoutNum3;
    this.layoutNum4 = layoutNum4;
    this.linearLayout14 = linearLayout14;
    this.logo = logo;
    this.moneyText = moneyText;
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
    this.payShop = payShop;
    this.point = point;
    this.receiptButton = receiptButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. The caller has to add the root to a window or view itself.
   */
  @NonNull
  public static ActivityOneNewsOneShopUserPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build LayoutParams suited to
    // parent without adding the view. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_user_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose sub-tree holds all 26 required IDs and whose own type is
   * ConstraintLayout. It returns a fully populated binding or throws. No partial binding is ever
   * returned.
   */
  @NonNull
  public static ActivityOneNewsOneShopUserPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // path below. The return inside the block is the only successful way out.
    missingId: {
      id = R.id.clear_text;
      // findViewById searches rootView and its descendants. The declared local type decides the
      // cast, so a view with this ID but of a different class fails with a ClassCastException
      // rather than reaching the null check.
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

      id = R.id.fontTextView14;
      FontTextView fontTextView14 = rootView.findViewById(id);
      if (fontTextView14 == null) {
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

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.money_text;
      FontTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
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

      id = R.id.pay_rate;
      FontTextView payRate = rootView.findViewById(id);
      if (payRate == null) {
        break missingId;
      }

      id = R.id.pay_shop;
      FontTextView payShop = rootView.findViewById(id);
      if (payShop == null) {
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

      id = R.id.title_bar;
      // Looked up as a plain View because only its sub-tree matters here. The typed access comes
      // from the nested binding built next.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs only after every other required view here has been found, because
      // title_bar is the last lookup.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // The cast requires rootView itself to be a ConstraintLayout. A root of another type throws
      // ClassCastException here, even when all IDs were found.
      return new ActivityOneNewsOneShopUserPayBinding((ConstraintLayout) rootView, clearText,
          constraintLayout4, delete, fontTextView14, layoutNum1, layoutNum2, layoutNum3, layoutNum4,
          linearLayout14, logo, moneyText, num0, num1, num2, num3, num4, num5, num6, num7, num8,
          num9, payRate, payShop, point, receiptButton, binding_titleBar);
    }
    // id still holds the ID of the first failed lookup. For example, if clear_text and
    // constraintLayout4 are found but delete is not, id equals R.id.delete, and its resource name
    // goes into the message. Later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
