/*
 * Binds the common_provincetitle_bar layout: a LinearLayout root holding a back image, a
 * FontTextView, two Spinner views and a LinearLayout under tv_title. The static inflate overloads
 * create the view tree and pass it to bind, which checks the five IDs in order and either returns
 * a fully populated instance or throws naming the first ID it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class CommonProvincetitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FontTextView ivBack;

  @NonNull
  public final Spinner optionsSpinner;

  @NonNull
  public final Spinner optionsSpinner2;

  @NonNull
  public final LinearLayout tvTitle;

  private CommonProvincetitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull FontTextView ivBack, @NonNull Spinner optionsSpinner,
      @NonNull Spinner optionsSpinner2, @NonNull LinearLayout tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivBack = ivBack;
    this.optionsSpinner = optionsSpinner;
    this.optionsSpinner2 = optionsSpinner2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProvincetitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProvincetitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_provincetitle_bar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProvincetitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout's back image uses the img_back ID, unlike the imgBack ID read by
      // CommonProvinMineBarBinding, so the two bars' IDs are not interchangeable.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      FontTextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.optionsSpinner;
      Spinner optionsSpinner = rootView.findViewById(id);
      if (optionsSpinner == null) {
        break missingId;
      }

      id = R.id.optionsSpinner2;
      Spinner optionsSpinner2 = rootView.findViewById(id);
      if (optionsSpinner2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LinearLayout tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up: it must itself be a LinearLayout, or a ClassCastException
      // is thrown even after all five lookups succeed.
      return new CommonProvincetitleBarBinding((LinearLayout) rootView, imgBack, ivBack,
          optionsSpinner, optionsSpinner2, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
