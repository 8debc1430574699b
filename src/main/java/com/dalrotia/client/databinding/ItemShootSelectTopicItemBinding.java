/*
 * Wraps the item_shoot_select_topic_item layout, whose root element is itself a FontTextView with
 * no children to look up. bind therefore only checks and casts the root. getRoot returns it typed
 * as FontTextView, so callers can set its text without a cast.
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

import java.util.Objects;

public final class ItemShootSelectTopicItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemShootSelectTopicItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShootSelectTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShootSelectTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shoot_select_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShootSelectTopicItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root that is not a
    // FontTextView throws ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemShootSelectTopicItemBinding((FontTextView) rootView);
  }
}
