/*
 * Gives typed access to the popup_pos_toast_page layout: a content text view and two Buttons under
 * a LinearLayout root. inflate creates the tree from the layout resource, and bind resolves
 * content, tv_cancel and tv_confirm by id, in that order, into final fields. The private
 * constructor leaves these as the only ways to get an instance.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupPosToastPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvConfirm;

  private PopupPosToastPageBinding(@NonNull LinearLayout rootView, @NonNull FontTextView content,
      @NonNull Button tvCancel, @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.content = content;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosToastPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosToastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pos_toast_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosToastPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel and tv_confirm are bound as Button, not FontTextView, so a plain text view under
      // either id fails the cast with ClassCastException.
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new PopupPosToastPageBinding((LinearLayout) rootView, content, tvCancel, tvConfirm);
    }
    // The message names the first missing id. If only tv_confirm is absent, content and tv_cancel
    // pass and tv_confirm's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
