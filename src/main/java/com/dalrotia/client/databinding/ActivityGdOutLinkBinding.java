/*
 * Binds the out-link web screen, whose root LinearLayout holds a ProgressBar, a LinearLayout
 * storeTop and the app's CustomWebView. inflate builds the tree from R.layout.activity_gd_out_link
 * and passes its root to bind. bind resolves the three ids in order and returns a binding only
 * when all of them exist. Otherwise it throws a NullPointerException with the name of the first
 * missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.CustomWebView;

public final class ActivityGdOutLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout storeTop;

  @NonNull
  public final CustomWebView webview;

  private ActivityGdOutLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout storeTop,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.storeTop = storeTop;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdOutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its declared layout parameters are
    // ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdOutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gd_out_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdOutLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // progressBar is checked first, so if both it and webview are absent, only progressBar is
      // reported.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.store_top;
      LinearLayout storeTop = rootView.findViewById(id);
      if (storeTop == null) {
        break missingId;
      }

      id = R.id.webview;
      // The view at this id must be a CustomWebView or a subclass of it, otherwise the typed
      // assignment throws ClassCastException.
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new ActivityGdOutLinkBinding((LinearLayout) rootView, progressBar, storeTop, webview);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
