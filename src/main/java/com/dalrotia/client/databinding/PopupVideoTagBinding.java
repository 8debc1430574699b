/*
 * Binds the R.layout.popup_video_tag tree. inflate builds it and passes it to bind, which finds
 * clean, clean_right_icon and rv_list and wraps them with the root. Unlike the
 * ConstraintLayout-rooted bindings beside it, this one requires a LinearLayout root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupVideoTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView clean;

  @NonNull
  public final ImageView cleanRightIcon;

  @NonNull
  public final RecyclerView rvList;

  private PopupVideoTagBinding(@NonNull LinearLayout rootView, @NonNull FontTextView clean,
      @NonNull ImageView cleanRightIcon, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.clean = clean;
    this.cleanRightIcon = cleanRightIcon;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so addView can attach it only on request; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoTagBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The order clean, clean_right_icon, rv_list decides which ID is reported. With both the icon
    // and the list absent, the message names clean_right_icon.
    missingId: {
      id = R.id.clean;
      FontTextView clean = rootView.findViewById(id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.clean_right_icon;
      ImageView cleanRightIcon = rootView.findViewById(id);
      if (cleanRightIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three views are found, so a missing view
      // is reported before a wrong root type.
      return new PopupVideoTagBinding((LinearLayout) rootView, clean, cleanRightIcon, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
