/*
 * Holds the item_pickup_time_list layout root together with its time text view, found once by id.
 * Callers either inflate a fresh row through the overloads, which end in bind, or hand an existing
 * view to bind. The binding keeps no other state.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPickupTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView time;

  private ItemPickupTimeListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout size attributes have no parent to resolve against,
    // so the returned root carries no layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupTimeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemPickupTimeListBinding((LinearLayout) rootView, time);
    }
    // Reached only when the lookup fails; id still holds R.id.time, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
