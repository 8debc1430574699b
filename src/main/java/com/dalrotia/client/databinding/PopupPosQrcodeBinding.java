/*
 * Binds the popup_pos_qrcode layout, whose root LinearLayout is exposed both through getRoot and
 * as the layout field, plus one EditText found by id. bind checks only that text view and throws a
 * NullPointerException naming it when it is absent.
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

public final class PopupPosQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText text;

  private PopupPosQrcodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull EditText text) {
    this.rootView = rootView;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pos_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself is taken as layout without any lookup, so layout and getRoot return the
      // same object. A root that is not a LinearLayout fails here with ClassCastException before
      // any id is checked.
      LinearLayout layout = (LinearLayout) rootView;

      // text is the only id searched, so it is the only name the error below can report.
      id = R.id.text;
      EditText text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new PopupPosQrcodeBinding((LinearLayout) rootView, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
