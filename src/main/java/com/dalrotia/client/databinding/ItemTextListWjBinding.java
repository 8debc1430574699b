/*
 * Binds the item_text_list_wj layout to typed references for two TextViews and a FontTextView
 * under a LinearLayout root. It uses the same IDs as the text_list_4 bindings, but here text_point
 * is a plain TextView and text_title a FontTextView. inflate creates the tree and bind resolves
 * the children in order, stopping at the first missing one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemTextListWjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final FontTextView textTitle;

  /**
   * textLine and textPoint share a type, so swapping them in the bind call would still compile but
   * would wire the wrong views.
   */
  private ItemTextListWjBinding(@NonNull LinearLayout rootView, @NonNull TextView textLine,
      @NonNull TextView textPoint, @NonNull FontTextView textTitle) {
    this.rootView = rootView;
    this.textLine = textLine;
    this.textPoint = textPoint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextListWjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextListWjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens below.
    View root = inflater.inflate(R.layout.item_text_list_wj, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextListWjBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw, with id set to the ID that failed. For example,
    // a missing text_point leaves id equal to R.id.text_point.
    missingId: {
      id = R.id.text_line;
      TextView textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.text_point;
      TextView textPoint = rootView.findViewById(id);
      if (textPoint == null) {
        break missingId;
      }

      id = R.id.text_title;
      // A view with this ID that is not a FontTextView fails with ClassCastException instead of
      // the missing-view error.
      FontTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemTextListWjBinding((LinearLayout) rootView, textLine, textPoint, textTitle);
    }
    // The resource name in "package:id/entry" form makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
