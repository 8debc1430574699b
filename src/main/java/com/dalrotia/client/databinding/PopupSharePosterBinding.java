/*
 * Gives typed access to the share-poster popup's views. inflate builds the
 * R.layout.popup_share_poster tree and hands it to bind. bind finds ten required child views by ID
 * and passes them, with the ConstraintLayout root, to the private constructor. A caller that
 * already has the tree can call bind directly. The binding only stores references; it sets no text
 * and registers no listeners.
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

public final class PopupSharePosterBinding implements ViewBinding {
  /**
   * Private so it is reached through getRoot, which returns it typed as a ConstraintLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FontTextView tvBlack;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvCopyLink;

  @NonNull
  public final FontTextView tvHb;

  @NonNull
  public final FontTextView tvQqHy;

  @NonNull
  public final FontTextView tvReport;

  @NonNull
  public final FontTextView tvWxHy;

  @NonNull
  public final FontTextView tvWxPyq;

  private PopupSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBlack, @NonNull LinearLayout llShare, @NonNull FontTextView tvBlack,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvCopyLink,
      @NonNull FontTextView tvHb, @NonNull FontTextView tvQqHy, @NonNull FontTextView tvReport,
      @NonNull FontTextView tvWxHy, @NonNull FontTextView tvWxPyq) {
    this.rootView = rootView;
    this.llBlack = llBlack;
    this.llShare = llShare;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvCopyLink = tvCopyLink;
    this.tvHb = tvHb;
    this.tvQqHy = tvQqHy;
    this.tvReport = tvReport;
    this.tvWxHy = tvWxHy;
    this.tvWxPyq = tvWxPyq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharePosterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name. If both tv_cancel and tv_report are absent,
    // only tv_cancel is named, and the lookups after it never run.
    missingId: {
      id = R.id.ll_black;
      LinearLayout llBlack = rootView.findViewById(id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_black;
      FontTextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      FontTextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_hb;
      FontTextView tvHb = rootView.findViewById(id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_qq_hy;
      FontTextView tvQqHy = rootView.findViewById(id);
      if (tvQqHy == null) {
        break missingId;
      }

      id = R.id.tv_report;
      FontTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_wx_hy;
      FontTextView tvWxHy = rootView.findViewById(id);
      if (tvWxHy == null) {
        break missingId;
      }

      id = R.id.tv_wx_pyq;
      FontTextView tvWxPyq = rootView.findViewById(id);
      if (tvWxPyq == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only when no view is missing.
      return new PopupSharePosterBinding((ConstraintLayout) rootView, llBlack, llShare, tvBlack,
          tvCancel, tvCopyLink, tvHb, tvQqHy, tvReport, tvWxHy, tvWxPyq);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null;
    // getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
