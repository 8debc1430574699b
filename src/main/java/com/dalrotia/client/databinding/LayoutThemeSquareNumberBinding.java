/*
 * Binds a small layout of two FontTextViews under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which finds tv_number and then tv_type, and throws a NullPointerException
 * naming the first id it cannot resolve. Instances exist only through bind, so both fields are
 * always set.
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
import com.dalrotia.client.widget.FontTextView;

public final class LayoutThemeSquareNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found first in bind, so when both text views are absent the error names this one.
   */
  @NonNull
  public final FontTextView tvNumber;

  @NonNull
  public final FontTextView tvType;

  private LayoutThemeSquareNumberBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvNumber, @NonNull FontTextView tvType) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeSquareNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeSquareNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_theme_square_number, parent, false);
    // Calling with true and a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeSquareNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that failed.
    missingId: {
      id = R.id.tv_number;
      FontTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FontTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new LayoutThemeSquareNumberBinding((LinearLayout) rootView, tvNumber, tvType);
    }
    // Only reached through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
