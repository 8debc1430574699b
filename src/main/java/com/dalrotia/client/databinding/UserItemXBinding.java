/*
 * Exposes the delete ImageView, icon CircleImageView and name TextView of user_item_x together
 * with its LinearLayout root. Either inflate overload builds the tree and passes it to bind, which
 * resolves the three children in that order and throws NullPointerException naming the first one
 * not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout user_item_x.xml.
 */
public final class UserItemXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  private UserItemXBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull CircleImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemXBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it stays the return value; the next step attaches it when
    // asked and fails if parent is null at that point.
    View root = inflater.inflate(R.layout.user_item_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemXBinding bind(@NonNull View rootView) {
    int id;
    // For example, a tree with delete and icon but no name breaks on the last check with id equal
    // to R.id.name.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new UserItemXBinding((LinearLayout) rootView, delete, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
