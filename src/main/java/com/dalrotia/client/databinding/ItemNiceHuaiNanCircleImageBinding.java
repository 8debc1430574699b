/*
 * Holds typed references to the item_nice_huai_nan_circle_image layout: a FrameLayout root with
 * ten children in left and right pairs. Each side has an ImageView circle image, a LinearLayout
 * image container, and three FontTextViews for content, title and view. Both inflate overloads end
 * in bind, which looks up all ten in a fixed order and builds the binding only after every one is
 * found, so no public field of a returned instance is null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemNiceHuaiNanCircleImageBinding implements ViewBinding {
  /**
   * The root of the inflated layout is returned by getRoot, and being private, it is reachable
   * only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView circleImageLeft;

  @NonNull
  public final ImageView circleImageRight;

  @NonNull
  public final FontTextView contentLeft;

  @NonNull
  public final FontTextView contentRight;

  @NonNull
  public final LinearLayout imageLeft;

  @NonNull
  public final LinearLayout imageRight;

  @NonNull
  public final FontTextView titleLeft;

  @NonNull
  public final FontTextView titleRight;

  @NonNull
  public final FontTextView viewLeft;

  @NonNull
  public final FontTextView viewRight;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a view that
   * was found.
   */
  private ItemNiceHuaiNanCircleImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView circleImageLeft, @NonNull ImageView circleImageRight,
      @NonNull FontTextView contentLeft, @NonNull FontTextView contentRight,
      @NonNull LinearLayout imageLeft, @NonNull LinearLayout imageRight,
      @NonNull FontTextView titleLeft, @NonNull FontTextView titleRight,
      @NonNull FontTextView viewLeft, @NonNull FontTextView viewRight) {
    this.rootView = rootView;
    this.circleImageLeft = circleImageLeft;
    this.circleImageRight = circleImageRight;
    this.contentLeft = contentLeft;
    this.contentRight = contentRight;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceHuaiNanCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceHuaiNanCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_nice_huai_nan_circle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceHuaiNanCircleImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in this order: circle images, contents, image containers, titles, views, each
    // left before right. id tracks the current lookup, so if content_left and view_right are both
    // absent, the break comes at content_left and only that name is reported.
    missingId: {
      id = R.id.circle_image_left;
      ImageView circleImageLeft = rootView.findViewById(id);
      if (circleImageLeft == null) {
        break missingId;
      }

      id = R.id.circle_image_right;
      ImageView circleImageRight = rootView.findViewById(id);
      if (circleImageRight == null) {
        break missingId;
      }

      id = R.id.content_left;
      FontTextView contentLeft = rootView.findViewById(id);
      if (contentLeft == null) {
        break missingId;
      }

      id = R.id.content_right;
      FontTextView contentRight = rootView.findViewById(id);
      if (contentRight == null) {
        break missingId;
      }

      // image_left and image_right are looked up as LinearLayout. A view of another type under
      // these ids makes the assignment throw ClassCastException.
      id = R.id.image_left;
      LinearLayout imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      LinearLayout imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.title_left;
      FontTextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      FontTextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.view_left;
      FontTextView viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      FontTextView viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the given view is of
      // another type.
      return new ItemNiceHuaiNanCircleImageBinding((FrameLayout) rootView, circleImageLeft,
          circleImageRight, contentLeft, contentRight, imageLeft, imageRight, titleLeft, titleRight,
          viewLeft, viewRight);
    }
    // Turns the last assigned id into its resource name, so the message names the missing view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
