/*
 * Binds the item_menu_layout layout, a LinearLayout root with two ImageViews, a nested
 * LinearLayout and a TextView. Both inflate overloads lead to bind. bind resolves each child in a
 * fixed order and throws with the resource name of the first missing one, so a built instance
 * always holds four non-null children.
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

public final class ItemMenuLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llWorld;

  @NonNull
  public final TextView name;

  private ItemMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomView,
      @NonNull ImageView img, @NonNull LinearLayout llWorld, @NonNull TextView name) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.img = img;
    this.llWorld = llWorld;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root itself, which bind needs. A true
    // attachToParent adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ImageView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_world;
      LinearLayout llWorld = rootView.findViewById(id);
      if (llWorld == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new ItemMenuLayoutBinding((LinearLayout) rootView, bottomView, img, llWorld, name);
    }
    // If, say, bottom_view and img resolve but ll_world does not, the message names ll_world.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
