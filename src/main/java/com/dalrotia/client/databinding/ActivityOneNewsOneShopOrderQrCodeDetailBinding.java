/*
 * Gives typed references to the thirteen child views of one layout whose root is a
 * ConstraintLayout; one of them is the included title bar, wrapped in its own binding. Either
 * inflate method creates the layout and passes the root to bind, which can also be used on a view
 * already on screen. Bind finds the children by id in a fixed order and hands them to the private
 * constructor only if all exist, so no field of a returned instance is null. The first missing
 * child ends bind with a NullPointerException naming its id.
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

public final class ActivityOneNewsOneShopOrderQrCodeDetailBinding implements ViewBinding {
  /**
   * Private, and getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView code;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final FontTextView pickupAddress;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final FontTextView pickupName;

  @NonNull
  public final FontTextView pickupPhone;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tuikuan;

  private ActivityOneNewsOneShopOrderQrCodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView code, @NonNull FontTextView label, @NonNull LinearLayout layoutCode,
      @NonNull FontTextView line, @NonNull LinearLayout linearLayout15,
      @NonNull FontTextView pickupAddress, @NonNull LinearLayout pickupLayout,
      @NonNull FontTextView pickupName, @NonNull FontTextView pickupPhone,
      @NonNull ImageView qrCode, @NonNull FontTextView shopName,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull FontTextView tuikuan) {
    this.rootView = rootView;
    this.code = code;
    this.label = label;
    this.layoutCode = layoutCode;
    this.line = line;
    this.linearLayout15 = linearLayout15;
    this.pickupAddress = pickupAddress;
    this.pickupLayout = pickupLayout;
    this.pickupName = pickupName;
    this.pickupPhone = pickupPhone;
    this.qrCode = qrCode;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tuikuan = tuikuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderQrCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are applied and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderQrCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind needs. A
    // null parent is allowed here, but not together with attachToParent true, because of the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_qr_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderQrCodeDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup; the throw reads it to name the child that caused the break.
    int id;
    missingId: {
      id = R.id.code;
      // If the id belongs to a view that is not an ImageView, this assignment throws
      // ClassCastException before the null check.
      ImageView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      FontTextView pickupAddress = rootView.findViewById(id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickup_layout;
      LinearLayout pickupLayout = rootView.findViewById(id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.pickup_name;
      FontTextView pickupName = rootView.findViewById(id);
      if (pickupName == null) {
        break missingId;
      }

      id = R.id.pickup_phone;
      FontTextView pickupPhone = rootView.findViewById(id);
      if (pickupPhone == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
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
      // Bound before tuikuan is searched, so the title bar's nested bind has already run even if
      // tuikuan is missing next.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tuikuan;
      FontTextView tuikuan = rootView.findViewById(id);
      if (tuikuan == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after every
      // lookup has passed.
      return new ActivityOneNewsOneShopOrderQrCodeDetailBinding((ConstraintLayout) rootView, code,
          label, layoutCode, line, linearLayout15, pickupAddress, pickupLayout, pickupName,
          pickupPhone, qrCode, shopName, binding_titleBar, tuikuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means an instance never exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
