/*
 * Binds the activity_out_link layout, whose root is a LinearLayout, to typed fields for a progress
 * bar, a container, a CustomWebView and two included title bars. Both inflate overloads hand the
 * root to bind. bind finds each id in order and wraps each title bar view in its own binding class
 * before constructing the binding. Any missing id ends the lookups with a NullPointerException
 * naming it.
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

public final class ActivityOutLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout storeTop;

  /**
   * Holds the title bar's own binding object rather than a raw View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final CommonTitleBarReviewBinding titleReview;

  @NonNull
  public final CustomWebView webview;

  private ActivityOutLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout storeTop,
      @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull CommonTitleBarReviewBinding titleReview, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.storeTop = storeTop;
    this.titleBar = titleBar;
    this.titleReview = titleReview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_out_link, parent, false);
    // Manual attach; attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutLinkBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The first id in this order that is not found is the one reported, e.g. progressBar before
    // webview.
    missingId: {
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

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is passed to CommonTitleBarRedBinding.bind, and the resulting binding, not
      // the view, is what the constructor receives.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.title_review;
      View titleReview = rootView.findViewById(id);
      if (titleReview == null) {
        break missingId;
      }
      // Same as for title_bar: the found view is wrapped by CommonTitleBarReviewBinding.bind, and
      // that binding is stored in titleReview.
      CommonTitleBarReviewBinding binding_titleReview = CommonTitleBarReviewBinding.bind(titleReview);

      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityOutLinkBinding((LinearLayout) rootView, progressBar, storeTop,
          binding_titleBar, binding_titleReview, webview);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
