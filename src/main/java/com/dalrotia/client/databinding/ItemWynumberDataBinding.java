/*
 * Binds item_wynumber_data: a LinearLayout root holding a FontTextView focus, a CircleImageView
 * icon, a FontTextView name and a nested LinearLayout under view_item. bind resolves the four ids
 * in that fixed order and returns a binding only if every one is found; otherwise it throws for
 * the first absent id. The inflate overloads inflate the layout, attach it on request and always
 * finish in bind.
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
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWynumberDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView focus;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final FontTextView name;

  /**
   * A container distinct from the root, found by R.id.view_item; getRoot returns the outer
   * LinearLayout instead.
   */
  @NonNull
  public final LinearLayout viewItem;

  private ItemWynumberDataBinding(@NonNull LinearLayout rootView, @NonNull FontTextView focus,
      @NonNull CircleImageView icon, @NonNull FontTextView name, @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.focus = focus;
    this.icon = icon;
    this.name = name;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWynumberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWynumberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wynumber_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWynumberDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order focus, icon, name, view_item. If two are missing, only the earlier
    // one is reported, such as focus before icon.
    missingId: {
      id = R.id.focus;
      FontTextView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.icon;
      // findViewById is generic, so its result is typed by this declaration. A view of another
      // class under R.id.icon would fail at this assignment with ClassCastException.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_item;
      LinearLayout viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      return new ItemWynumberDataBinding((LinearLayout) rootView, focus, icon, name, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
