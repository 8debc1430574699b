/*
 * Ties the camera-scan screen layout to typed view references. inflate builds the view tree from
 * the layout resource and passes it to bind, which looks up the barcode scanner view and the title
 * bar include by id and stores them in one immutable holder. The title bar is bound through
 * ProvinTopBackBinding, so its inner views are reached through titleBar. If a required id is
 * absent, binding fails at once and the error names the first view that was missing.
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityCameraScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecoratedBarcodeView scannerView;

  /**
   * Holds the nested binding for the included title bar rather than the raw view; bind builds it
   * from the include's root.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  private ActivityCameraScanBinding(@NonNull LinearLayout rootView,
      @NonNull DecoratedBarcodeView scannerView, @NonNull ProvinTopBackBinding titleBar) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params from it, and attach is
   * always false there. When attachToParent is true, parent must be non-null, because the view is
   * then added by hand before bind runs.
   */
  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it still names the view that failed. For
    // example, if the title bar is missing, id keeps the title bar's id and the exception reports
    // that resource name in package:type/entry form.
    missingId: {
      id = R.id.scanner_view;
      DecoratedBarcodeView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityCameraScanBinding((LinearLayout) rootView, scannerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
