/*
 * Gives typed access to the second top bar layout. That layout holds eight views, including a
 * nested ConstraintLayout, three ImageViews, two LinearLayouts and two TextViews, under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind. bind resolves each view by ID and returns an instance whose public final fields are all
 * non-null. If any lookup fails, bind throws a NullPointerException naming that ID and no instance
 * is created. The fields are fixed once constructed, so a binding keeps pointing at the same view
 * objects for its whole life.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutHomeTop7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivLogoYun;

  @NonNull
  public final ImageView ivNewspaper;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvWeather;

  private LayoutHomeTop7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull ImageView ivLogoYun,
      @NonNull ImageView ivNewspaper, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llWeather,
      @NonNull TextView tvSearchHint, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivLogoYun = ivLogoYun;
    this.ivNewspaper = ivNewspaper;
    this.ivWeather = ivWeather;
    this.llSearch = llSearch;
    this.llWeather = llWeather;
    this.tvSearchHint = tvSearchHint;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTop7Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Whether the root is added depends
    // solely on attachToParent, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_home_top_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop7Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // IDs are checked in the order they are listed and the first null ends the block. If both
    // ll_search and tv_weather are missing, the message names only ll_search.
    missingId: {
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_logo_yun;
      ImageView ivLogoYun = rootView.findViewById(id);
      if (ivLogoYun == null) {
        break missingId;
      }

      id = R.id.iv_newspaper;
      ImageView ivNewspaper = rootView.findViewById(id);
      if (ivNewspaper == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = rootView.findViewById(id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a tree with a
      // different root type.
      return new LayoutHomeTop7Binding((ConstraintLayout) rootView, ctlTop, ivLogoYun, ivNewspaper,
          ivWeather, llSearch, llWeather, tvSearchHint, tvWeather);
    }
    // The numeric ID still held in id is mapped to its resource name, so the exception reports
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
