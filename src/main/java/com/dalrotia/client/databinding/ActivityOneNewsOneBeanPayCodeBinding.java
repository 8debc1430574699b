/*
 * Binds the views of R.layout.activity_one_news_one_bean_pay_code to final typed fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that was inflated elsewhere. bind looks up seventeen ids under
 * the root in a fixed order. It either builds the object with every view found or throws
 * NullPointerException naming the first id it could not find. The instance keeps only these
 * references and the root, which getRoot returns.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneNewsOneBeanPayCodeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final RelativeLayout changePayMethod;

  @NonNull
  public final TextView drfTv;

  @NonNull
  public final LinearLayout gdPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final CircleImageView logoBg;

  @NonNull
  public final FontTextView payMethod;

  @NonNull
  public final RelativeLayout payMethodLayout;

  @NonNull
  public final FontTextView payMethodLine;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView tiaoCode;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final FontTextView tvTitle;

  private ActivityOneNewsOneBeanPayCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDown, @NonNull RelativeLayout changePayMethod,
      @NonNull TextView drfTv, @NonNull LinearLayout gdPay, @NonNull ImageView ivBack,
      @NonNull FontTextView label, @NonNull LinearLayout linearLayout10,
      @NonNull CircleImageView logo, @NonNull CircleImageView logoBg,
      @NonNull FontTextView payMethod, @NonNull RelativeLayout payMethodLayout,
      @NonNull FontTextView payMethodLine, @NonNull TextView payTitle, @NonNull ImageView qrCode,
      @NonNull ImageView tiaoCode, @NonNull LinearLayout titleBar, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.changePayMethod = changePayMethod;
    this.drfTv = drfTv;
    this.gdPay = gdPay;
    this.ivBack = ivBack;
    this.label = label;
    this.linearLayout10 = linearLayout10;
    this.logo = logo;
    this.logoBg = logoBg;
    this.payMethod = payMethod;
    this.payMethodLayout = payMethodLayout;
    this.payMethodLine = payMethodLine;
    this.payTitle = payTitle;
    this.qrCode = qrCode;
    this.tiaoCode = tiaoCode;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * parent and is returned unattached.
   */
  @NonNull
  public static ActivityOneNewsOneBeanPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the root from
    // parent without adding it; the add is done by hand below only when asked. With attachToParent
    // true, parent is used for addView, so it must be given.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order of the fields and stop at the first null, so if both qr_code and
    // tv_title are absent, only qr_code is reported.
    missingId: {
      id = R.id.arrow_down;
      // findViewById takes its return type from the variable, so a view with this id but of
      // another class throws ClassCastException here rather than being reported as missing.
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.change_pay_method;
      RelativeLayout changePayMethod = rootView.findViewById(id);
      if (changePayMethod == null) {
        break missingId;
      }

      id = R.id.drf_tv;
      TextView drfTv = rootView.findViewById(id);
      if (drfTv == null) {
        break missingId;
      }

      id = R.id.gd_pay;
      LinearLayout gdPay = rootView.findViewById(id);
      if (gdPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_bg;
      CircleImageView logoBg = rootView.findViewById(id);
      if (logoBg == null) {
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

      id = R.id.pay_method_line;
      FontTextView payMethodLine = rootView.findViewById(id);
      if (payMethodLine == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tiao_code;
      ImageView tiaoCode = rootView.findViewById(id);
      if (tiaoCode == null) {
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

      // Reached only when all seventeen lookups returned views.
      return new ActivityOneNewsOneBeanPayCodeBinding((ConstraintLayout) rootView, arrowDown,
          changePayMethod, drfTv, gdPay, ivBack, label, linearLayout10, logo, logoBg, payMethod,
          payMethodLayout, payMethodLine, payTitle, qrCode, tiaoCode, titleBar, tvTitle);
    }
    // This is only reached through a break, with id holding the first id not found. For
    // R.id.qr_code the message reads "Missing required view with ID:
    // com.dalrotia.client:id/qr_code".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form shown in the example above, and throws
    // Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
