/*
 * Wraps the item_area layout, whose root view is itself the TextView exposed as areaText, so the
 * binding holds one view under two names. inflate builds the view and passes it to bind, and bind
 * performs no child lookup.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import java.util.Objects;

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView areaText;

  private ItemAreaBinding(@NonNull TextView rootView, @NonNull TextView areaText) {
    this.rootView = rootView;
    this.areaText = areaText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No findViewById is needed because the root is cast directly, so areaText and getRoot()
    // return the same object. A root that is not a TextView throws ClassCastException here.
    TextView areaText = (TextView) rootView;

    return new ItemAreaBinding((TextView) rootView, areaText);
  }
}
