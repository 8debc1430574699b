/*
 * Gives typed access to the 20 child views of a smaller shop-detail layout through final fields on
 * one holder object. The inflate methods build the view tree and hand its root to bind. Bind finds
 * each child by id in a fixed order and returns the holder only if none is missing. If one is,
 * bind throws and names the first id it could not find.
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

/**
 * Each public field is set once in the private constructor, which only bind calls and only after
 * all lookups have succeeded.
 */
public final class ActivityOneShopNameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final ConstraintLayout shopDetail;

  @NonNull
  public final FontTextView shopStar;

  @NonNull
  public final ImageView star0;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Stores the checked references unchanged; the root is the same view that bind received.
   */
  private ActivityOneShopNameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull ImageView image, @NonNull ImageView imageAddress,
      @NonNull ImageView imagePhone, @NonNull ImageView imageView7, @NonNull ImageView ivBack,
      @NonNull FontTextView name, @NonNull FontTextView phoneName,
      @NonNull LinearLayout qrCodeLayout, @NonNull LinearLayout scanLayout,
      @NonNull ConstraintLayout shopDetail, @NonNull FontTextView shopStar, @NonNull ImageView star0,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull LinearLayout starLayout, @NonNull FontTextView text,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.name = name;
    this.phoneName = phoneName;
    this.qrCodeLayout = qrCodeLayout;
    this.scanLayout = scanLayout;
    this.shopDetail = shopDetail;
    this.shopStar = shopStar;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.starLayout = starLayout;
    this.text = text;
    this.top = top;
  }

  /**
   * Returns the root passed to bind; attach this object to a parent, or set it as content, to show
   * the bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created without a container's layout parameters and is left
   * detached.
   */
  @NonNull
  public static ActivityOneShopNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is done separately below,
    // which keeps the returned binding rooted at the inflated view.
    View root = inflater.inflate(R.layout.activity_one_shop_name_detail, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up under rootView in a fixed order; the first absent one ends the search. A
   * view of the wrong class, or a root that is not a ConstraintLayout, throws ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityOneShopNameDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // A break from this block skips the return and falls through to the error at the end.
    missingId: {
      id = R.id.address_name;
      FontTextView addressName = (FontTextView) rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = (ImageView) rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = (FontTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = (FontTextView) rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = (LinearLayout) rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.shop_detail;
      ConstraintLayout shopDetail = (ConstraintLayout) rootView.findViewById(id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = (FontTextView) rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      // Five star views, star0 to star4, must all exist; for example, if star2 is absent, id holds
      // the star2 constant and the message names star2.
      id = R.id.star0;
      ImageView star0 = (ImageView) rootView.findViewById(id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = (ImageView) rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = (ImageView) rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = (ImageView) rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = (ImageView) rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = (LinearLayout) rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = (FontTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = (ConstraintLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new ActivityOneShopNameDetailBinding((ConstraintLayout) rootView, addressName, image,
          imageAddress, imagePhone, imageView7, ivBack, name, phoneName, qrCodeLayout, scanLayout,
          shopDetail, shopStar, star0, star1, star2, star3, star4, starLayout, text, top);
    }
    // Converts the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial holder, so every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
