/*
 * Binds the popup_business_input layout and exposes the agree FontTextView, the edit EditText and
 * a layout field. bind looks up agree, then edit, and throws naming the first one missing.
 * Otherwise it builds the instance. layout is not looked up at all; it is the root itself, so the
 * layout field and getRoot() refer to the same LinearLayout.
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

public final class PopupBusinessInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView agree;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout layout;

  private PopupBusinessInputBinding(@NonNull LinearLayout rootView, @NonNull FontTextView agree,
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
  public static PopupBusinessInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBusinessInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false, so the new root comes back rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_business_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBusinessInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agree;
      FontTextView agree = rootView.findViewById(R.id.agree);
      if (agree == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      // No findViewById and no null check: layout is the root cast to LinearLayout, so it cannot
      // be missing, and id is not updated for it.
      LinearLayout layout = (LinearLayout) rootView;

      // rootView and layout receive the same object, so changes made through either field act on
      // one view.
      return new PopupBusinessInputBinding((LinearLayout) rootView, agree, edit, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
