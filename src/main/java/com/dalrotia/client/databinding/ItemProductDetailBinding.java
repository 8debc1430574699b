/*
 * Binds the item_product_detail row, a LinearLayout holding two FontTextViews and one plain View,
 * each found by id. bind checks the three ids in a fixed order and stops at the first one missing.
 * So each call either returns a complete binding or throws, and no partly filled binding can
 * exist.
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

public final class ItemProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView textKey;

  @NonNull
  public final View textLine;

  @NonNull
  public final FontTextView textValue;

  private ItemProductDetailBinding(@NonNull LinearLayout rootView, @NonNull FontTextView textKey,
      @NonNull View textLine, @NonNull FontTextView textValue) {
    this.rootView = rootView;
    this.textKey = textKey;
    this.textLine = textLine;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step overwrites id before searching, so when a lookup fails the id left in it is
      // exactly the missing one. For example, if text_key and text_line are found but text_value
      // is not, the error names text_value.
      id = R.id.text_key;
      FontTextView textKey = rootView.findViewById(id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.text_line;
      View textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.text_value;
      FontTextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children were found.
      return new ItemProductDetailBinding((LinearLayout) rootView, textKey, textLine, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
