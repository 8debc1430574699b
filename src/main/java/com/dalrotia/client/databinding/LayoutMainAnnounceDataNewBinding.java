/*
 * Gives typed access to an announcement layout: an ImageView and an AutoScrollRecyclerView under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind returns a binding only
 * when both views are found by ID, and throws naming the first missing one otherwise.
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
import com.dalrotia.client.widget.recyclerview.AutoScrollRecyclerView;

public final class LayoutMainAnnounceDataNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoScrollRecyclerView rvList;

  private LayoutMainAnnounceDataNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull AutoScrollRecyclerView rvList) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainAnnounceDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainAnnounceDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets the root's layout params. Attaching happens only through the
    // addView below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_main_announce_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainAnnounceDataNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // iv_icon is checked before rv_list, so if both are absent only iv_icon is named.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      AutoScrollRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; other root types throw ClassCastException.
      return new LayoutMainAnnounceDataNewBinding((LinearLayout) rootView, ivIcon, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
