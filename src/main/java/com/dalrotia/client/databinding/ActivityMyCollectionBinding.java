/*
 * Binds the my-collection screen: a RefreshRecyclerView list and an included title bar. inflate
 * builds the tree from the layout resource and passes the root to bind. bind checks the list, then
 * the title bar, and wraps the title bar in CommonTitleBarNormalBinding. A missing id stops
 * binding and throws with that view's resource name, so callers never get a partly filled holder.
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
import com.dalrotia.client.widget.RefreshRecyclerView;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's RefreshRecyclerView class, so the layout entry with this id must be
   * that widget or a subclass of it.
   */
  @NonNull
  public final RefreshRecyclerView rrList;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rrList, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.rrList = rrList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attachment happens only through addView here,
   * after inflation and before binding.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the failing lookup. For example, a layout without the list throws
    // naming rr_list, even if the title bar is also missing.
    missingId: {
      id = R.id.rr_list;
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding, which resolves the title bar's
      // own children.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // The cast fixes the root type to LinearLayout; a layout with another top-level type throws
      // here.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, rrList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
