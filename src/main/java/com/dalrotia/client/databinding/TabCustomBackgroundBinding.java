/*
 * Gives typed access to the FrameLayout root of tab_custom_background and to its tabBackground
 * ImageView and tabText TextView. The inflate overloads create the tree and delegate to bind,
 * which resolves both children and fails with NullPointerException if one is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * A view binding class for the layout tab_custom_background.xml.
 */
public final class TabCustomBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabBackground;

  @NonNull
  public final TextView tabText;

  private TabCustomBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tabBackground, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout root is inflated unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_custom_background, parent, false);
    // attachToParent true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // tabBackground is looked up first, so if both are missing the reported ID is tabBackground's.
    missingId: {
      id = R.id.tabBackground;
      ImageView tabBackground = rootView.findViewById(id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout or the cast throws.
      return new TabCustomBackgroundBinding((FrameLayout) rootView, tabBackground, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
