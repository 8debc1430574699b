/*
 * Binds view_draggable_simple_image inside a caller-supplied parent rather than under a root of
 * its own. inflate attaches the inflated layout to the parent and then runs bind on that parent,
 * so getRoot returns the parent itself. bind finds the PhotoView, ProgressBar and TextView by ID
 * and throws if any is missing. There is no single-argument inflate, so a parent is required.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.draggable.library.core.photoview.PhotoView;
import com.dalrotia.client.R;

import java.util.Objects;

/**
 * A view binding class for the layout view_draggable_simple_image.xml.
 */
public final class ViewDraggableSimpleImageBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind received, which in the inflate path is
   * the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PhotoView mDraggableImageViewPhotoView;

  @NonNull
  public final ProgressBar mDraggableImageViewViewOProgressBar;

  @NonNull
  public final TextView mDraggableImageViewViewOriginImage;

  private ViewDraggableSimpleImageBinding(@NonNull View rootView,
      @NonNull PhotoView mDraggableImageViewPhotoView,
      @NonNull ProgressBar mDraggableImageViewViewOProgressBar,
      @NonNull TextView mDraggableImageViewViewOriginImage) {
    this.rootView = rootView;
    this.mDraggableImageViewPhotoView = mDraggableImageViewPhotoView;
    this.mDraggableImageViewViewOProgressBar = mDraggableImageViewViewOProgressBar;
    this.mDraggableImageViewViewOriginImage = mDraggableImageViewViewOriginImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDraggableSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", since inflating with
    // attachment needs a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // not used; the binding is built from parent instead.
    inflater.inflate(R.layout.view_draggable_simple_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDraggableSimpleImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search the whole parent subtree, so any view already in it with one of these IDs
    // can be the one found.
    missingId: {
      id = R.id.mDraggableImageViewPhotoView;
      PhotoView mDraggableImageViewPhotoView = rootView.findViewById(id);
      if (mDraggableImageViewPhotoView == null) {
        break missingId;
      }

      id = R.id.mDraggableImageViewViewOProgressBar;
      ProgressBar mDraggableImageViewViewOProgressBar = rootView.findViewById(id);
      if (mDraggableImageViewViewOProgressBar == null) {
        break missingId;
      }

      id = R.id.mDraggableImageViewViewOriginImage;
      TextView mDraggableImageViewViewOriginImage = rootView.findViewById(id);
      if (mDraggableImageViewViewOriginImage == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as the root.
      return new ViewDraggableSimpleImageBinding(rootView, mDraggableImageViewPhotoView,
          mDraggableImageViewViewOProgressBar, mDraggableImageViewViewOriginImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
