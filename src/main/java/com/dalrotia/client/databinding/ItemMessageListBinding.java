/*
 * Holds typed references to the children of the item_message_list layout so callers avoid repeated
 * view lookups. Both inflate overloads build the view tree and pass its root to bind; bind can
 * also be called directly on a view inflated elsewhere. bind resolves the avatar, pushTime, read,
 * summary and title children once, in that order, and fails on the first absent ID. Every field is
 * final, so a binding always refers to the views it was built from.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final ImageView read;

  /**
   * Points at the same object as rootView, because bind fills it by casting the root view itself
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private ItemMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView pushTime, @NonNull ImageView read, @NonNull ConstraintLayout root,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.pushTime = pushTime;
    this.read = read;
    this.root = root;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout parameters when attach is false, and the inflater
    // then returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    // Attaching by hand keeps the returned binding rooted at the item view; this branch needs a
    // non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.pushTime;
      TextView pushTime = rootView.findViewById(id);
      if (pushTime == null) {
        break missingId;
      }

      id = R.id.read;
      ImageView read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the given root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemMessageListBinding((ConstraintLayout) rootView, avatar, pushTime, read, root,
          summary, title);
    }
    // id still holds the lookup that failed: if avatar resolves but pushTime does not, the message
    // ends in id/pushTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
