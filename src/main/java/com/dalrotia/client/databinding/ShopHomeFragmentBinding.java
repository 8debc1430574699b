/*
 * Wraps the shop_home_fragment view tree in one object of final fields, so callers reach its nine
 * named children without doing their own lookups. The inflate overloads create the tree and
 * delegate to bind. bind resolves each child by ID in a fixed order and returns a binding only
 * when every one is present; otherwise it throws NullPointerException naming the first absent ID.
 * getRoot hands back the LinearLayout root.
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
 * A view binding class for the layout shop_home_fragment.xml.
 */
public final class ShopHomeFragmentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept with its LinearLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final ConstraintLayout top;

  private ShopHomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull ImageView imageView7, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout24, @NonNull FontTextView name,
      @NonNull LinearLayout qrCodeLayout, @NonNull LinearLayout scanLayout,
      @NonNull FontTextView text, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.image = image;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.linearLayout24 = linearLayout24;
    this.name = name;
    this.qrCodeLayout = qrCodeLayout;
    this.scanLayout = scanLayout;
    this.text = text;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root then gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs; passing
    // parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.shop_home_fragment, parent, false);
    // Attaching only after inflation keeps the returned root the inflated one; a true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null. For example, if image,
    // imageView7, iv_back and linearLayout24 are found but name is not, the break leaves id equal
    // to R.id.name and the exception below reports that resource's name.
    missingId: {
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new ShopHomeFragmentBinding((LinearLayout) rootView, image, imageView7, ivBack,
          linearLayout24, name, qrCodeLayout, scanLayout, text, top);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
