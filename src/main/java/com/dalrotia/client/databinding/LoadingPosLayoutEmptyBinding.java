/*
 * Binds the empty-state layout: an icon ImageView and a FontTextView under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which requires both children and throws
 * NullPointerException naming the first missing ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LoadingPosLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataIcon;

  @NonNull
  public final FontTextView tvNoDataText;

  /**
   * Only bind calls this, after confirming that both children exist.
   */
  private LoadingPosLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataIcon, @NonNull FontTextView tvNoDataText) {
    this.rootView = rootView;
    this.ivNoDataIcon = ivNoDataIcon;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPosLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPosLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout._loading_pos_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPosLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if both views are missing the error reports ivNoDataIcon.
      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = (ImageView) rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = (FontTextView) rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new LoadingPosLayoutEmptyBinding((LinearLayout) rootView, ivNoDataIcon, tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
