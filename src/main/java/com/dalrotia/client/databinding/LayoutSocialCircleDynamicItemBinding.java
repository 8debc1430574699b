/*
 * Wraps a layout made of a LinearLayout root and one FrameLayout child found under the rv_list id.
 * inflate creates the tree and passes it to bind, which fails with a NullPointerException naming
 * that id if the child is absent. Every instance comes from bind through the private constructor.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutSocialCircleDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout despite its name, so only FrameLayout methods are available on it;
   * the lookup accepts whatever view the layout puts under this id.
   */
  @NonNull
  public final FrameLayout rvList;

  private LayoutSocialCircleDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialCircleDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no parent LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialCircleDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_social_circle_dynamic_item, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialCircleDynamicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so a break always leaves id set to rv_list.
    missingId: {
      id = R.id.rv_list;
      FrameLayout rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new LayoutSocialCircleDynamicItemBinding((LinearLayout) rootView, rvList);
    }
    // Reached only when the FrameLayout lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
