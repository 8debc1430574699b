/*
 * Binds the R.layout.popup_view_comments_detail tree. inflate builds it, and bind finds five views
 * by ID: an EditText, an ImageView, a RecyclerView, a SmartRefreshLayout and a FontTextView title.
 * bind then wraps them with the LinearLayout root. List adapters, refresh handling and text input
 * are all left to whoever holds the binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupViewCommentsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * Typed by the SmartRefreshLayout library class. findViewById is generic, so a view of another
   * class under ID srl makes the assignment in bind throw ClassCastException rather than reach the
   * null check.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView tvCommentTitle;

  private PopupViewCommentsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCommentContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvComments, @NonNull SmartRefreshLayout srl,
      @NonNull FontTextView tvCommentTitle) {
    this.rootView = rootView;
    this.etCommentContent = etCommentContent;
    this.ivClose = ivClose;
    this.rvComments = rvComments;
    this.srl = srl;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewCommentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewCommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the root take layout params from it; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.popup_view_comments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewCommentsDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Checked in the order et_comment_content, iv_close, rv_comments, srl, tv_comment_title. If
    // only the title is missing, all four earlier lookups still run before the exception.
    missingId: {
      id = R.id.et_comment_content;
      EditText etCommentContent = rootView.findViewById(id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.tv_comment_title;
      FontTextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      return new PopupViewCommentsDetailBinding((LinearLayout) rootView, etCommentContent, ivClose,
          rvComments, srl, tvCommentTitle);
    }
    // getResourceName gives a package:type/name string, so a missing srl is reported by its full
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
