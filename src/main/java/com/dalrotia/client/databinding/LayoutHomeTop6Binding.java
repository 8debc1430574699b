/*
 * Gives typed access to the top bar layout with a nested ConstraintLayout, three ImageViews and a
 * FontTextView under a ConstraintLayout root. A caller creates it through inflate, which builds
 * the view tree and then calls bind. A caller can also call bind on a root it already has. bind
 * resolves all five views by ID in a fixed order and throws on the first one it cannot find. A
 * successful result therefore exposes every field as a non-null, final reference for the life of
 * the binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutHomeTop6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final ImageView ivNewspaper;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final FontTextView tvSearch;

  private LayoutHomeTop6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull ImageView ivLogoIcon,
      @NonNull ImageView ivNewspaper, @NonNull ImageView ivScan, @NonNull FontTextView tvSearch) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivLogoIcon = ivLogoIcon;
    this.ivNewspaper = ivNewspaper;
    this.ivScan = ivScan;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTop6Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and false, so the root is neither attached nor
    // given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while false keeps the inflater from
    // attaching it. Attachment is left to the flag check below, which needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.layout_home_top_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop6Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // ctl_top is searched like any other ID, and findViewById also checks rootView itself. The
    // block exits at the first null, so earlier finds are simply dropped.
    missingId: {
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.iv_newspaper;
      ImageView ivNewspaper = rootView.findViewById(id);
      if (ivNewspaper == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new LayoutHomeTop6Binding((ConstraintLayout) rootView, ctlTop, ivLogoIcon, ivNewspaper,
          ivScan, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
