/*
 * Binds the oa_item_mine layout: a LinearLayout root with an ImageView, an inner LinearLayout and
 * a TextView. inflate creates the views, optionally attaches them, and hands them to bind. bind
 * finds the three children by id in order and returns the binding, or throws naming the first id
 * it could not resolve.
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

public final class OaItemMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Inner LinearLayout under id layout, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Here the title id resolves to a plain TextView, with no nested binding.
   */
  @NonNull
  public final TextView title;

  private OaItemMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, if non-null, only provides layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.oa_item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaItemMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups img, layout, title run in that order; the first that returns null breaks out
    // with id still naming it.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      // A view under id title that is not a TextView throws ClassCastException at this generic
      // assignment instead of being reported as missing.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OaItemMineBinding((LinearLayout) rootView, img, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only title is absent, id equals R.id.title here, and the message ends with its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
