/*
 * Wraps the root LinearLayout of the common_news_title_bar layout so callers can inflate it or
 * bind an existing view and reach it through getRoot; no child views are looked up, so bind only
 * checks for null and casts.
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

import java.util.Objects;

public final class CommonNewsTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonNewsTitleBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNewsTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNewsTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_news_title_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNewsTitleBarBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new CommonNewsTitleBarBinding((LinearLayout) rootView);
  }
}
