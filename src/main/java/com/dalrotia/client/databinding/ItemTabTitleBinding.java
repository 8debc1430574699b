/*
 * Binds the item_tab_title layout, whose root is itself a FontCheckTextView with no separately
 * bound children, so the binding holds only that root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontCheckTextView;

import java.util.Objects;

public final class ItemTabTitleBinding implements ViewBinding {
  @NonNull
  private final FontCheckTextView rootView;

  private ItemTabTitleBinding(@NonNull FontCheckTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontCheckTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the layout
    // parameters. addView attaches afterwards only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTitleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null rootView is the only check here; it throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FontCheckTextView fails this cast with ClassCastException.
    return new ItemTabTitleBinding((FontCheckTextView) rootView);
  }
}
