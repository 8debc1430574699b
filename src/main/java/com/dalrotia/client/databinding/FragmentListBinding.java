/*
 * Holds typed references to every required view of the fragment_list layout: two lists, a refresh
 * container, two top buttons, and a selection layout with three text views. bind walks the nine
 * children in a fixed order, recording the current id before each lookup so a failure can report
 * which child was missing. Only when all are found is the private constructor called. getRoot then
 * exposes the linear root, and the public final fields expose the children.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView selectAll;

  @NonNull
  public final FontTextView selectCancel;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final FontTextView selectText;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MyCustomButton topCustomButton1;

  @NonNull
  public final MyCustomButton topCustomButton2;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Takes the root plus all nine children in lookup order; bind has null-checked every argument
   * before this is reached.
   */
  private FragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView selectAll,
      @NonNull FontTextView selectCancel, @NonNull LinearLayout selectLayout,
      @NonNull FontTextView selectText, @NonNull SmartRefreshLayout srl,
      @NonNull MyCustomButton topCustomButton1, @NonNull MyCustomButton topCustomButton2,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectCancel = selectCancel;
    this.selectLayout = selectLayout;
    this.selectText = selectText;
    this.srl = srl;
    this.topCustomButton1 = topCustomButton1;
    this.topCustomButton2 = topCustomButton2;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is unattached, and the caller decides
    // where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // findViewById searches the whole subtree under rootView, so these views may sit at any depth,
    // not just as direct children.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      FontTextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      FontTextView selectCancel = rootView.findViewById(id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.select_text;
      FontTextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Both top buttons are required. bind has no optional lookups, so a layout that drops either
      // one makes every bind call throw.
      id = R.id.top_custom_button_1;
      MyCustomButton topCustomButton1 = rootView.findViewById(id);
      if (topCustomButton1 == null) {
        break missingId;
      }

      id = R.id.top_custom_button_2;
      MyCustomButton topCustomButton2 = rootView.findViewById(id);
      if (topCustomButton2 == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // Arguments must stay in parameter order. Same-typed neighbours such as selectAll and
      // selectCancel, or the two MyCustomButtons, could be swapped here without a compile error
      // and would bind the wrong view to a field.
      return new FragmentListBinding((LinearLayout) rootView, recyclerView, selectAll, selectCancel,
          selectLayout, selectText, srl, topCustomButton1, topCustomButton2, typeRecyclerView);
    }
    // With several views missing, only the first in check order is named. For example, if
    // select_all and srl are both absent, the message names select_all, because the block exits at
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
