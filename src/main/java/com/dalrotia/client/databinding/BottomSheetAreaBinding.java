/*
 * Binds a bottom-sheet layout rooted in a LinearLayout, exposing its GridView and its TextView as
 * final fields. The inflate overloads create the view tree and hand it to bind. bind resolves the
 * two ids and either returns the binding or throws, naming the id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * ViewBinding implementation for bottom_sheet_area layout
 */
public final class BottomSheetAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView areaContainer;

  @NonNull
  public final TextView name;

  /**
   * Private so that instances exist only after bind has found both children.
   */
  private BottomSheetAreaBinding(@NonNull LinearLayout rootView,
      @NonNull GridView areaContainer, @NonNull TextView name) {
    this.rootView = rootView;
    this.areaContainer = areaContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; addView below attaches the root, which
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAreaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // areaContainer is checked before name, so if both are missing only areaContainer is
      // reported.
      id = R.id.areaContainer;
      GridView areaContainer = rootView.findViewById(id);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast here; a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new BottomSheetAreaBinding((LinearLayout) rootView, areaContainer, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
