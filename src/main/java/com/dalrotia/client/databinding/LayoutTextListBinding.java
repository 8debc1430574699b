/*
 * Binds the text list layout, whose root is a LinearLayout holding a header ConstraintLayout, two
 * LinearLayout containers, a plain View named line and three FontTextViews. inflate creates the
 * tree and delegates to bind. bind resolves each of the seven children by ID in declaration order
 * and fails fast, naming the first one that is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FontTextView more;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Receives only views that bind has already resolved; each field mirrors one ID in the layout.
   */
  private LayoutTextListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull LinearLayout layoutAll, @NonNull View line,
      @NonNull LinearLayout llContent, @NonNull FontTextView more, @NonNull FontTextView tvMore,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.layoutAll = layoutAll;
    this.line = line;
    this.llContent = llContent;
    this.more = more;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself while the
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = (ConstraintLayout) rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = (LinearLayout) rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here: line is held as a plain View, so any view type carrying this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.more;
      FontTextView more = (FontTextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // more and tv_more are separate IDs and both are required; removing either one from the
      // layout makes bind throw.
      id = R.id.tv_more;
      FontTextView tvMore = (FontTextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the return type of
      // getRoot.
      return new LayoutTextListBinding((LinearLayout) rootView, ctlHeader, layoutAll, line,
          llContent, more, tvMore, tvTitle);
    }
    // id holds whichever lookup broke out of the block, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
