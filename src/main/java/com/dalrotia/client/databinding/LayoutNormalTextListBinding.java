/*
 * Binds a layout with a LinearLayout root, a plain View and two FontTextViews. Besides its own
 * inflate path, bind is called by LayoutNiceHuaiNanTopicBigImageWidgetBinding on an included
 * header, so these three ids must also exist inside that include. Lookups run line, tv_more,
 * tv_title, and the first one absent is reported in a NullPointerException.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutNormalTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutNormalTextListBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, if any, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_normal_text_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalTextListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On each break id still holds the id that failed. If both tv_more and tv_title are absent,
    // only tv_more is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // When LayoutNiceHuaiNanTopicBigImageWidgetBinding passes in its header view, that view must
      // itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNormalTextListBinding((LinearLayout) rootView, line, tvMore, tvTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
