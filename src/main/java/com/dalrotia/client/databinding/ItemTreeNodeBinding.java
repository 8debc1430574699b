/*
 * Holds the views of one item_tree_node layout: an expand icon and a name label inside a
 * LinearLayout root. inflate builds the tree from that layout and hands it to bind. bind resolves
 * the children by id and stops at the first missing one. itemContainer is not a separate child but
 * the root itself, so it and getRoot() return the same object.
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

public final class ItemTreeNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final FontTextView nameTextView;

  private ItemTreeNodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandIcon,
      @NonNull LinearLayout itemContainer, @NonNull FontTextView nameTextView) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.itemContainer = itemContainer;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater; passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tree_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeNodeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // expandIcon is checked before nameTextView, so when both are absent the message names
      // expandIcon.
      id = R.id.expandIcon;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      // itemContainer needs no lookup and no id, because it is the root, so it can never trigger
      // the missing-view error; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.nameTextView;
      FontTextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemTreeNodeBinding((LinearLayout) rootView, expandIcon, itemContainer,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
