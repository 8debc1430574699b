/*
 * Binds the popup_scan_and_code layout, a LinearLayout root with two LinearLayout sections,
 * codeLayout and scanLayout. inflate passes the inflated root to bind, which needs both sections
 * and throws with the first missing id. As a result, any binding returned has two non-null
 * sections.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupScanAndCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout scanLayout;

  private PopupScanAndCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeLayout,
      @NonNull LinearLayout scanLayout) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.scanLayout = scanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScanAndCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScanAndCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_scan_and_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided its root is a LinearLayout and both ids
   * appear somewhere beneath it.
   */
  @NonNull
  public static PopupScanAndCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.code_layout;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      // The root and both sections share the LinearLayout type, so argument order matters:
      // codeLayout must come before scanLayout, as in the constructor.
      return new PopupScanAndCodeBinding((LinearLayout) rootView, codeLayout, scanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
