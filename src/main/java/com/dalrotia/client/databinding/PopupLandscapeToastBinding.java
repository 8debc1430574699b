/*
 * Binds the popup_landscape_toast layout, a LinearLayout root holding a FontTextView with ID text.
 * inflate creates the tree and passes it on to bind. bind takes layout straight from the root and
 * looks up only text, throwing with its resource name if that view is absent.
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

public final class PopupLandscapeToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontTextView text;

  private PopupLandscapeToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull FontTextView text) {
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
  public static PopupLandscapeToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLandscapeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false, so the new root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_landscape_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLandscapeToastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before text is checked; layout and rootView end up as the same object.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text;
      // findViewById also searches the root itself, so this succeeds even if the ID text sits on
      // the root rather than on a child.
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new PopupLandscapeToastBinding((LinearLayout) rootView, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
