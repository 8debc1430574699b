/*
 * Gives typed access to a list widget layout with seven views under a LinearLayout root: a
 * LinearLayout, an ImageView and five FontTextViews. inflate builds the tree and calls bind on its
 * root. bind looks up every view and returns a binding only if all seven are present, so the
 * public final fields are always non-null. If one is missing, bind throws a NullPointerException
 * naming the first ID that failed. The fields named left, right and start are plain view
 * references looked up by the IDs of the same names.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutMyActivityListWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FontTextView left;

  @NonNull
  public final FontTextView right;

  @NonNull
  public final FontTextView start;

  @NonNull
  public final FontTextView tvActivityName;

  @NonNull
  public final FontTextView tvTime;

  private LayoutMyActivityListWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView ivStatus, @NonNull FontTextView left,
      @NonNull FontTextView right, @NonNull FontTextView start,
      @NonNull FontTextView tvActivityName, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.ivStatus = ivStatus;
    this.left = left;
    this.right = right;
    this.start = start;
    this.tvActivityName = tvActivityName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyActivityListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyActivityListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached by addView
    // when attachToParent is true, and that call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_my_activity_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyActivityListWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Views are checked from button_layout through tv_time in the listed order, and the first null
    // ends the search. If only tv_time is missing, the six views already found are discarded and
    // tv_time is reported.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.left;
      FontTextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      FontTextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.start;
      FontTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      FontTextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutMyActivityListWidgetBinding((LinearLayout) rootView, buttonLayout, ivStatus,
          left, right, start, tvActivityName, tvTime);
    }
    // The resource name of the ID still held in id is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
