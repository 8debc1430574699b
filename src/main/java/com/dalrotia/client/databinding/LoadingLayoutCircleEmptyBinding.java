/*
 * Wraps the LinearLayout root of the _loading_layout_circle_empty layout in a ViewBinding that
 * exposes only that root. Both inflate overloads end in bind, and bind can also be called directly
 * on an already inflated view.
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

import java.util.Objects;

public final class LoadingLayoutCircleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingLayoutCircleEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutCircleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutCircleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the view itself; a non-null parent only
    // supplies layout parameters, and attaching happens below when requested.
    View root = inflater.inflate(R.layout._loading_layout_circle_empty, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutCircleEmptyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child views are looked up; the cast throws ClassCastException if the root is not a
    // LinearLayout.
    return new LoadingLayoutCircleEmptyBinding((LinearLayout) rootView);
  }
}
