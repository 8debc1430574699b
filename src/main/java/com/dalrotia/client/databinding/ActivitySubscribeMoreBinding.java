/*
 * Binds the views of the subscribe-more layout under a LinearLayout root, including two
 * RecyclerViews and a search EditText. inflate creates the tree and bind resolves each child by
 * id. bind stops at the first missing child with a NullPointerException that names it. The title
 * bar is wrapped in a nested CommonTitleBarNormalBinding built from its own subtree, so its inner
 * views are reached through titleBar rather than directly.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivitySubscribeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FontTextView quick;

  @NonNull
  public final RecyclerView rvLeftType;

  @NonNull
  public final RecyclerView rvRightList;

  /**
   * Holds a nested binding rather than the title bar View; bind builds it from the view with id
   * title_bar.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivitySubscribeMoreBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FontTextView quick, @NonNull RecyclerView rvLeftType,
      @NonNull RecyclerView rvRightList, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.quick = quick;
    this.rvLeftType = rvLeftType;
    this.rvRightList = rvRightList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the inflated root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.quick;
      FontTextView quick = rootView.findViewById(id);
      if (quick == null) {
        break missingId;
      }

      id = R.id.rv_left_type;
      RecyclerView rvLeftType = rootView.findViewById(id);
      if (rvLeftType == null) {
        break missingId;
      }

      id = R.id.rv_right_list;
      RecyclerView rvRightList = rootView.findViewById(id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View and only checked for null here; its children are resolved by
      // CommonTitleBarNormalBinding.bind on the next line.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // Reached only when all five lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivitySubscribeMoreBinding((LinearLayout) rootView, etSearch, quick, rvLeftType,
          rvRightList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
