/*
 * Binds a layout of one ImageView and three FontTextViews under a LinearLayout root. inflate
 * produces the view tree and bind resolves each child by id in the order content_image, start,
 * tv_activity_name, tv_time. The first id that fails to resolve is named in a
 * NullPointerException; otherwise the private constructor stores all four views with the root.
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

public final class LayoutTopImgBottomTextWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  /**
   * Named after its id, start, and bound like the other text views; bind requires this id to
   * resolve.
   */
  @NonNull
  public final FontTextView start;

  @NonNull
  public final FontTextView tvActivityName;

  @NonNull
  public final FontTextView tvTime;

  private LayoutTopImgBottomTextWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull FontTextView start,
      @NonNull FontTextView tvActivityName, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.contentImage = contentImage;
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
  public static LayoutTopImgBottomTextWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopImgBottomTextWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_top_img_bottom_text_widget, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopImgBottomTextWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id on the failing lookup. For example, if only tv_time is absent, the first
    // three lookups pass and the message names tv_time.
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutTopImgBottomTextWidgetBinding((LinearLayout) rootView, contentImage, start,
          tvActivityName, tvTime);
    }
    // Reached only through a break; getResourceName supplies the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
