/*
 * Wraps the inflated view_simple_max_width_image_viewer layout in a typed holder that exposes only
 * its root ScrollView. Both inflate overloads inflate the layout and then hand the result to bind,
 * which can also be called directly on a view inflated elsewhere.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ViewSimpleMaxWidthImageViewerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ViewSimpleMaxWidthImageViewerBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleMaxWidthImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleMaxWidthImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout parameters. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_simple_max_width_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleMaxWidthImageViewerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSimpleMaxWidthImageViewerBinding((ScrollView) rootView);
  }
}
