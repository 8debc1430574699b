/*
 * Binds the item_textview_gray_bg layout, whose root is a single FontTextView with no children to
 * resolve. inflate creates the view, and bind null-checks it, casts it and wraps it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemTextviewGrayBgBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemTextviewGrayBgBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewGrayBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewGrayBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent set layout params and returns the new
    // FontTextView rather than the parent.
    View root = inflater.inflate(R.layout.item_textview_gray_bg, parent, false);
    if (attachToParent) {
      // When attaching, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewGrayBgBinding bind(@NonNull View rootView) {
    // This is the only validation bind does; a null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a FontTextView.
    return new ItemTextviewGrayBgBinding((FontTextView) rootView);
  }
}
