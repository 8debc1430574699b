/*
 * Binds the views of the pos_show_update_popup layout, whose root is a LinearLayout, into typed
 * final fields. inflate creates the tree and passes it to bind. bind looks up six children by id
 * in a fixed order and builds the instance only when all of them are found. Otherwise it throws an
 * exception that names the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PosShowUpdatePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView progressText;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvUpdate;

  /**
   * Private, so every instance comes from bind, after all six children have been found.
   */
  private PosShowUpdatePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutProgress,
      @NonNull ProgressBar progressBar, @NonNull FontTextView progressText,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvUpdate) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosShowUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosShowUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added below when requested. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pos_show_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosShowUpdatePopupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tv_cancel is missing, the four earlier lookups pass, id
    // becomes R.id.tv_cancel, and the break carries that value to the error path.
    missingId: {
      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      FontTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      FontTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating another root type fails here with a
      // ClassCastException.
      return new PosShowUpdatePopupBinding((LinearLayout) rootView, layoutButton, layoutProgress,
          progressBar, progressText, tvCancel, tvUpdate);
    }
    // Runs only after a break, and the resource name of the failed id is put into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
