/*
 * Binds the dept_dialog layout, giving typed access to its add and confirm buttons, a RecyclerView
 * and a FontTextView title under a LinearLayout root. Instances come only from bind, reached
 * directly or through either inflate overload, and exist only when all four views are found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class DeptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView title;

  private DeptDialogBinding(@NonNull LinearLayout rootView, @NonNull Button add,
      @NonNull Button confirm, @NonNull RecyclerView recyclerView, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the root's layout_ attributes become
    // layout params suited to that parent.
    View root = inflater.inflate(R.layout.dept_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run add, confirm, recyclerView, title; when more than one is absent, only the
      // first in this order is reported.
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every check passed, so each constructor argument is non-null as the
      // annotations state.
      return new DeptDialogBinding((LinearLayout) rootView, add, confirm, recyclerView, title);
    }
    // The name is resolved only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
