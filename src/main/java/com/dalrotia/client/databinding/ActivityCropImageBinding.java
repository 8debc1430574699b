/*
 * Gives typed access to the crop screen layout, whose root LinearLayout holds a CropView, a ratio
 * TextView and cancel and confirm TextViews. Both inflate methods build the tree from
 * R.layout.activity_crop_image and pass its root to bind. bind checks the four required ids in
 * order and constructs the binding only after all are found. The first missing id ends in a
 * NullPointerException that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.ui.module_province.cb.CropView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The view at cropView must be a CropView or a subclass of it; any other type makes the typed
   * lookup in bind fail with a cast error.
   */
  @NonNull
  public final CropView cropView;

  @NonNull
  public final TextView ratioTextView;

  private ActivityCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull CropView cropView,
      @NonNull TextView ratioTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cropView = cropView;
    this.ratioTextView = ratioTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and its declared layout parameters are ignored
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself, then attaches it by
    // hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, if ratioTextView is missing, the first three lookups succeed, id is left at
    // R.id.ratioTextView, and the break skips the return below.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.ratioTextView;
      TextView ratioTextView = rootView.findViewById(id);
      if (ratioTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityCropImageBinding((LinearLayout) rootView, cancelButton, confirmButton,
          cropView, ratioTextView);
    }
    // The stored id is converted to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
