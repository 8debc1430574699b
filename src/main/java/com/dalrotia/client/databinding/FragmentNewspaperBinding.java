/*
 * Binds the fragment_newspaper layout's linear root and its two image views to fields, looked up
 * once in bind and then read directly by callers.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentNewspaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsHnrb;

  @NonNull
  public final ImageView newsHnzb;

  private FragmentNewspaperBinding(@NonNull LinearLayout rootView, @NonNull ImageView newsHnrb,
      @NonNull ImageView newsHnzb) {
    this.rootView = rootView;
    this.newsHnrb = newsHnrb;
    this.newsHnzb = newsHnzb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the root
    // detached until addView. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.news_hnrb;
      ImageView newsHnrb = rootView.findViewById(id);
      if (newsHnrb == null) {
        break missingId;
      }

      // news_hnzb is checked only after news_hnrb is found, so if both are missing the exception
      // names news_hnrb.
      id = R.id.news_hnzb;
      ImageView newsHnzb = rootView.findViewById(id);
      if (newsHnzb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another type throws ClassCastException
      // here.
      return new FragmentNewspaperBinding((LinearLayout) rootView, newsHnrb, newsHnzb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
