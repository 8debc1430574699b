/*
 * Binds the minewen_activity layout, whose LinearLayout root holds two RecyclerViews, a
 * SmartRefreshLayout and a top title view wrapped in a CommonProvincetitleBackBarBinding. The
 * inflate overloads create the tree and pass it to bind. bind resolves the four children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first id that was not found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MinewenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding built from the view with id top_title; that view's own children are reached
   * through this field, not through the fields here.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding topTitle;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private MinewenActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenu,
      @NonNull SmartRefreshLayout srl, @NonNull CommonProvincetitleBackBarBinding topTitle,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.srl = srl;
    this.topTitle = topTitle;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinewenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinewenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching is done below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.minewen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinewenActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order rv_menu, srl, top_title, type_recycler_view; the first one that
    // yields null ends the block, and that id is reported.
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Fetched as a plain View because it is only handed on to the nested binding, whose own
      // exceptions propagate out unchanged.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);

      id = R.id.type_recycler_view;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after every child was found.
      return new MinewenActivityBinding((LinearLayout) rootView, rvMenu, srl, binding_topTitle,
          typeRecyclerView);
    }
    // id still holds the id that failed, so the message names the missing view, for example
    // type_recycler_view when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
