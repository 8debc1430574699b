/*
 * Gives typed access to the four views of the comments layout: a plain View, a RecyclerView, a
 * SmartRefreshLayout and a FontTextView, all under a LinearLayout root. Both inflate overloads
 * finish by calling bind on the new root. bind can also be called directly on a tree inflated
 * elsewhere. A returned instance has every public field set and non-null, because bind throws
 * before the constructor runs if any view is missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView tvCommentCount;

  private LayoutCommentsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvComments, @NonNull SmartRefreshLayout srl,
      @NonNull FontTextView tvCommentCount) {
    this.rootView = rootView;
    this.line = line;
    this.rvComments = rvComments;
    this.srl = srl;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating gives the root that parent's layout params. attachToParent
    // alone decides whether addView runs, and when it is true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the listed order and leave the block at the first null, so only the first
    // missing ID is reported. If rv_comments and srl are both absent, the message names
    // rv_comments.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      FontTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutCommentsBinding((LinearLayout) rootView, line, rvComments, srl,
          tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
