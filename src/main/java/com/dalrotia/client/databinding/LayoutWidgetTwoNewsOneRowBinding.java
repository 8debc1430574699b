/*
 * Wraps a layout made of a LinearLayout root and one RecyclerView. inflate creates the tree and
 * bind resolves the list by its id, throwing a NullPointerException that names the id if it is
 * absent. The binding only holds the view; it sets no adapter or layout manager on it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutWidgetTwoNewsOneRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference, so any bind failure reports this id.
   */
  @NonNull
  public final RecyclerView rvContent;

  private LayoutWidgetTwoNewsOneRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetTwoNewsOneRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root has no parent LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetTwoNewsOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_two_news_one_row, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetTwoNewsOneRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break always leaves id at the RecyclerView's id.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new LayoutWidgetTwoNewsOneRowBinding((LinearLayout) rootView, rvContent);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
