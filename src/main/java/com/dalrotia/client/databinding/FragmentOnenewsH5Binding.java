/*
 * Binds the fragment_onenews_h5 layout, a relative root holding a web view, a progress bar and two
 * image views, to typed fields. bind finds the four children in the order back, progressBar,
 * refresh, webview and either builds the binding or throws naming the first missing id. inflate
 * creates the tree and defers to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.CustomWebView;

public final class FragmentOnenewsH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final CustomWebView webview;

  private FragmentOnenewsH5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progressBar, @NonNull ImageView refresh,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsH5Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from one, so it must be added or
    // returned by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onenews_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsH5Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // This id is spelled progressBar, unlike the snake_case ids around it. The layout must use
      // exactly that name, or the lookup returns null and bind throws.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast happens only after all four children are
      // found, so a wrong root type surfaces as ClassCastException rather than the missing-view
      // exception.
      return new FragmentOnenewsH5Binding((RelativeLayout) rootView, back, progressBar, refresh,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
