/*
 * Holds typed references to the views of the recycle_item layout. Either inflate overload builds
 * the tree and passes it to bind, which finds the three required children by ID and stores them
 * with the LinearLayout root in final fields. A missing child makes bind throw, so a returned
 * binding never holds a null view.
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
import com.dalrotia.client.widget.FontTextView;

/**
 * A view binding class for the layout recycle_item.xml.
 */
public final class RecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView dept;

  @NonNull
  public final LinearLayout deptLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private RecycleItemBinding(@NonNull LinearLayout rootView, @NonNull FontTextView dept,
      @NonNull LinearLayout deptLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dept = dept;
    this.deptLayout = deptLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so the returned binding wraps the
   * inflated root rather than the parent; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the first missing
    // view in the order dept, dept_layout, recyclerView.
    missingId: {
      id = R.id.dept;
      FontTextView dept = rootView.findViewById(id);
      if (dept == null) {
        break missingId;
      }

      id = R.id.dept_layout;
      LinearLayout deptLayout = rootView.findViewById(id);
      if (deptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new RecycleItemBinding((LinearLayout) rootView, dept, deptLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
