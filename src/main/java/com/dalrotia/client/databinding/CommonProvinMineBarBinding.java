/*
 * Gives typed, final access to the views of the common_provin_mine_bar layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which looks up the four child views and
 * builds an instance only when all are found, so a caller never holds a binding with a null field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class CommonProvinMineBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final LinearLayout tvTitle;

  private CommonProvinMineBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView ivBack, @NonNull ImageView scanIcon, @NonNull LinearLayout tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivBack = ivBack;
    this.scanIcon = scanIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProvinMineBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params; the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProvinMineBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added below instead, and parent is only used to build
    // the root's layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_provin_mine_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProvinMineBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: if imgBack
    // exists but iv_back does not, the later checks never run and the message names iv_back.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LinearLayout tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonProvinMineBarBinding((LinearLayout) rootView, imgBack, ivBack, scanIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
