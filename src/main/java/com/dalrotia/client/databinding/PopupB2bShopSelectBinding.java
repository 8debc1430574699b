/*
 * Provides typed access to the popup_b2b_shop_select views under a ConstraintLayout root: three
 * FontTextViews (line, tv_cancel, tv_confirm), a LinearLayout and a RecyclerView. inflate builds
 * the tree and passes it to bind. bind looks the five children up in declaration order and throws
 * on the first one absent, so an instance exists only when all five were found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupB2bShopSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a FontTextView, so callers get text methods on it; bind fails with ClassCastException
   * if the view with ID line is of another class.
   */
  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  /**
   * Three parameters share the FontTextView type, so swapping line, tvCancel or tvConfirm here or
   * in bind would compile and bind the wrong view.
   */
  private PopupB2bShopSelectBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView line,
      @NonNull LinearLayout linearLayout17, @NonNull RecyclerView rvList,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvConfirm) {
    this.rootView = rootView;
    this.line = line;
    this.linearLayout17 = linearLayout17;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupB2bShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupB2bShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachRoot is false; attaching, which needs a non-null
    // parent, is done below.
    View root = inflater.inflate(R.layout.popup_b2b_shop_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupB2bShopSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If rv_list were missing, the block would break with id set to rv_list after line and
    // linearLayout17 had been found, and those references would be discarded.
    missingId: {
      id = R.id.line;
      FontTextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = rootView.findViewById(R.id.linearLayout17);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopupB2bShopSelectBinding((ConstraintLayout) rootView, line, linearLayout17, rvList,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
