/*
 * Binds the popup_product_select_rule layout to typed fields, so callers can use its 32 looked-up
 * views and its root without doing their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds every required view by id in a fixed order and passes
 * them all to the private constructor, and it can also be called alone on a tree inflated
 * elsewhere. The resulting object only holds final references and does no further work, so its
 * fields stay tied to the one tree they were found in. A missing view stops binding with an
 * exception that names the first absent id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupProductSelectRuleBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is the same object as the public
   * rootView field below, because bind passes the one cast root view for both constructor
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FontTextView addBuy;

  @NonNull
  public final FontTextView addCar;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView left;

  @NonNull
  public final FontTextView limitBuy;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RelativeLayout llClass;

  @NonNull
  public final RelativeLayout llGrade;

  @NonNull
  public final RelativeLayout llSchool;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView nameLabel;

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

  /**
   * Not looked up by id: bind fills it with the root view itself, so it aliases rootView_ and
   * getRoot(). Changing properties through either reference changes the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final FontTextView startBuy;

  @NonNull
  public final EditText studentId;

  @NonNull
  public final EditText studentName;

  @NonNull
  public final FontTextView tvClass;

  @NonNull
  public final FontTextView tvGrade;

  @NonNull
  public final FontTextView tvSchool;

  @NonNull
  public final TextView underline;

  private PopupProductSelectRuleBinding(@NonNull LinearLayout rootView_, @NonNull FontTextView addBuy,
      @NonNull FontTextView addCar, @NonNull LinearLayout addLayout, @NonNull ImageView close,
      @NonNull ImageView image, @NonNull FontTextView label, @NonNull FontTextView left,
      @NonNull FontTextView limitBuy, @NonNull LinearLayout linearLayout13,
      @NonNull RelativeLayout llClass, @NonNull RelativeLayout llGrade,
      @NonNull RelativeLayout llSchool, @NonNull LinearLayout money,
      @NonNull FontTextView nameLabel, @NonNull TextView oldPrice,
      @NonNull FontTextView oldPriceLabel, @NonNull ConstraintLayout oldPriceLayout,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull ImageView productAdd,
      @NonNull FontTextView productName, @NonNull FontTextView productNum,
      @NonNull ImageView productSub, @NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull LinearLayout schoolLayout, @NonNull FontTextView startBuy,
      @NonNull EditText studentId, @NonNull EditText studentName, @NonNull FontTextView tvClass,
      @NonNull FontTextView tvGrade, @NonNull FontTextView tvSchool, @NonNull TextView underline) {
    this.rootView_ = rootView_;
    this.addBuy = addBuy;
    this.addCar = addCar;
    this.addLayout = addLayout;
    this.close = close;
    this.image = image;
    this.label = label;
    this.left = left;
    this.limitBuy = limitBuy;
    this.linearLayout13 = linearLayout13;
    this.llClass = llClass;
    this.llGrade = llGrade;
    this.llSchool = llSchool;
    this.money = money;
    this.nameLabel = nameLabel;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.oldPriceLayout = oldPriceLayout;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productAdd = productAdd;
    this.productName = productName;
    this.productNum = productNum;
    this.productSub = productSub;
    this.rootView = rootView;
    this.rvList = rvList;
    this.schoolLayout = schoolLayout;
    this.startBuy = startBuy;
    this.studentId = studentId;
    this.studentName = studentName;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvSchool = tvSchool;
    this.underline = underline;
  }

  /**
   * Implements ViewBinding by returning the private root. This is the view a caller must add to a
   * window or parent after using the one-argument inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static PopupProductSelectRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is only used to build the root's layout params. Attaching is done here by
   * addView when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static PopupProductSelectRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the layout's own root
    // rather than the parent, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.popup_product_select_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with findViewById, which also matches descendants
   * at any depth, and builds the binding only if all are found. The first lookup that returns null
   * ends the search.
   */
  @NonNull
  public static PopupProductSelectRuleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Each break leaves id holding the resource id just tried, so the code after the block can
    // name it. For example, if add_buy and add_car exist but add_layout does not, the third break
    // exits with id set to R.id.add_layout, and the later views are never looked up.
    missingId: {
      id = R.id.add_buy;
      FontTextView addBuy = rootView.findViewById(id);
      if (addBuy == null) {
        break missingId;
      }

      id = R.id.add_car;
      FontTextView addCar = rootView.findViewById(id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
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

      id = R.id.ll_class;
      RelativeLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      RelativeLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_school;
      RelativeLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name_label;
      FontTextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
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

      id = R.id.old_price_layout;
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

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException only
      // after the 23 lookups above have succeeded. A view missing among those earlier lookups is
      // reported first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.school_layout;
      LinearLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.start_buy;
      FontTextView startBuy = rootView.findViewById(id);
      if (startBuy == null) {
        break missingId;
      }

      id = R.id.student_id;
      EditText studentId = rootView.findViewById(id);
      if (studentId == null) {
        break missingId;
      }

      id = R.id.student_name;
      EditText studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.tv_class;
      FontTextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      FontTextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_school;
      FontTextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument passed here is non-null.
      return new PopupProductSelectRuleBinding((LinearLayout) rootView, addBuy, addCar, addLayout,
          close, image, label, left, limitBuy, linearLayout13, llClass, llGrade, llSchool, money,
          nameLabel, oldPrice, oldPriceLabel, oldPriceLayout, price, priceLabel, productAdd,
          productName, productNum, productSub, rootView_, rvList, schoolLayout, startBuy, studentId,
          studentName, tvClass, tvGrade, tvSchool, underline);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/add_layout, so the message points at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means bind and both inflate overloads
    // never hand back a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
