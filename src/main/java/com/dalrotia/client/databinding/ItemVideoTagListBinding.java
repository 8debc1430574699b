/*
 * Binds one item_video_tag_list row, a LinearLayout root holding two FontTextView children (line
 * and name) and an ImageView (rightIcon). inflate builds the tree from that layout and passes it
 * to bind. bind finds all three children by id before the constructor runs, so a row missing any
 * of them is rejected with the resource name of the first absent one.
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

public final class ItemVideoTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final ImageView rightIcon;

  private ItemVideoTagListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView line,
      @NonNull FontTextView name, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; true for attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_video_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTagListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // Checked in the order line, name, right_icon; with name and right_icon both absent, the
      // error names name.
      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_icon;
      // findViewById returns whatever type the view has; a right_icon that is not an ImageView
      // throws ClassCastException here, not the missing-view error.
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found, and fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemVideoTagListBinding((LinearLayout) rootView, line, name, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
