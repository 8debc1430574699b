/*
 * Gives typed, direct references to the child views of one layout, so callers read fields instead
 * of searching the view tree. Both inflate methods build the layout and pass its root to bind, and
 * bind can also be called on a view that already exists. Bind looks up each of the fifteen
 * children by id in a fixed order and wraps the included title bar in its own binding. It calls
 * the private constructor only after every lookup succeeds, so no field of a returned instance is
 * null. The first child it cannot find aborts the bind with a NullPointerException that names that
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopCouponQrCodeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView code;

  @NonNull
  public final FontTextView fontTextView16;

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
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has passed its null check.
   */
  private ActivityOneNewsOneShopCouponQrCodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView code, @NonNull FontTextView fontTextView16, @NonNull FontTextView label,
      @NonNull LinearLayout layoutCode, @NonNull FontTextView line,
      @NonNull LinearLayout linearLayout15, @NonNull FontTextView pickupAddress,
      @NonNull LinearLayout pickupLayout, @NonNull FontTextView pickupName,
      @NonNull FontTextView pickupPhone, @NonNull ImageView qrCode, @NonNull RecyclerView rvList,
      @NonNull FontTextView shopName, @NonNull FontTextView time,
      @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.code = code;
    this.fontTextView16 = fontTextView16;
    this.label = label;
    this.layoutCode = layoutCode;
    this.line = line;
    this.linearLayout15 = linearLayout15;
    this.pickupAddress = pickupAddress;
    this.pickupLayout = pickupLayout;
    this.pickupName = pickupName;
    this.pickupPhone = pickupPhone;
    this.qrCode = qrCode;
    this.rvList = rvList;
    this.shopName = shopName;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityOneNewsOneShopCouponQrCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityOneNewsOneShopCouponQrCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_coupon_qr_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopCouponQrCodeDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the child that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below.
    missingId: {
      id = R.id.code;
      // findViewById searches the whole subtree, rootView included; if the view with this id is
      // not an ImageView, the assignment throws ClassCastException instead of taking the null
      // branch.
      ImageView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.fontTextView16;
      FontTextView fontTextView16 = rootView.findViewById(id);
      if (fontTextView16 == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is handed to its own binding, and the title bar's children are
      // reached through that binding's fields.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // Casting the root means a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityOneNewsOneShopCouponQrCodeDetailBinding((ConstraintLayout) rootView, code,
          fontTextView16, label, layoutCode, line, linearLayout15, pickupAddress, pickupLayout,
          pickupName, pickupPhone, qrCode, rvList, shopName, time, binding_titleBar);
    }
    // Turns the numeric id into its resource name, so the message names the view, e.g.
    // "com.dalrotia.client:id/qr_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
