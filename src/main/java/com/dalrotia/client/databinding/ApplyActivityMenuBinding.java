/*
 * Binds the apply_activity_menu layout: a LinearLayout root with a RecyclerView and an included
 * title bar, which is exposed as its own CommonProvincetitleBackBarBinding. bind looks up both
 * ids, hands the included view to the nested binding's bind and then builds this holder; inflate
 * just creates the tree first.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ApplyActivityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * A nested binding; the title bar's views are reached through topTitle, not directly on this
   * class.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding topTitle;

  private ApplyActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenu,
      @NonNull CommonProvincetitleBackBarBinding topTitle) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyActivityMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Looked up as a plain View; the nested bind, not this method, handles the included layout's
      // root type and inner ids.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);

      return new ApplyActivityMenuBinding((LinearLayout) rootView, rvMenu, binding_topTitle);
    }
    // id names whichever of rv_menu or top_title was missing first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
