/*
 * Gives typed access to the popup_pos_input layout: a LinearLayout root, a FontTextView and an
 * EditText. Each inflate overload ends in bind, which can also wrap a root inflated elsewhere.
 * bind either returns a binding with every field set or throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupPosInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView agree;

  @NonNull
  public final EditText edit;

  /**
   * Set by bind from the cast root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout layout;

  private PopupPosInputBinding(@NonNull LinearLayout rootView, @NonNull FontTextView agree,
      @NonNull EditText edit, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.agree = agree;
    this.edit = edit;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pos_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosInputBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // Lookups run agree, then edit. A break leaves id on the view that was not found, and
    // getResourceName turns it into the name placed in the message.
    missingId: {
      id = R.id.agree;
      FontTextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong class surfaces as
      // ClassCastException only when both children exist.
      LinearLayout layout = (LinearLayout) rootView;

      return new PopupPosInputBinding((LinearLayout) rootView, agree, edit, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
