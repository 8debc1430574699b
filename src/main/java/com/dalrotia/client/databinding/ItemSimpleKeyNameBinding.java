/*
 * Binds the item_simple_key_name layout to typed view references. inflate builds the view tree and
 * passes it to bind, which finds the one required TextView and wraps it together with the root.
 * Because the root itself is stored as llSimpleContainer, that field and getRoot() return the same
 * LinearLayout. Views are looked up once at bind time, so callers reuse the fields instead of
 * searching the tree again.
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

public final class ItemSimpleKeyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSimpleContainer;

  @NonNull
  public final TextView tvSimpleKeyName;

  private ItemSimpleKeyNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSimpleContainer, @NonNull TextView tvSimpleKeyName) {
    this.rootView = rootView;
    this.llSimpleContainer = llSimpleContainer;
    this.tvSimpleKeyName = tvSimpleKeyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleKeyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleKeyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching by hand below means the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_simple_key_name, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleKeyNameBinding bind(@NonNull View rootView) {
    // The root is cast directly, so a layout whose root is not a LinearLayout fails here with
    // ClassCastException before any child lookup.
    LinearLayout llSimpleContainer = (LinearLayout) rootView;

    int id;
    // The labeled block sends every failed lookup to a single throw below, with id still holding
    // the ID that was being searched for.
    missingId: {
      id = R.id.tv_simple_key_name;
      TextView tvSimpleKeyName = rootView.findViewById(id);
      if (tvSimpleKeyName == null) {
        break missingId;
      }

      return new ItemSimpleKeyNameBinding((LinearLayout) rootView, llSimpleContainer,
          tvSimpleKeyName);
    }
    // getResourceName turns the numeric ID into a readable "package:id/entry" name, so the error
    // message identifies tv_simple_key_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
