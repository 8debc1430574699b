/*
 * Binds the activity_publish_main layout's views, a container frame plus three tab groups of
 * layout, icon and label, to typed final fields. The inflate overloads create the layout detached,
 * attach it if asked, then delegate to bind. bind looks up each required id in order and throws on
 * the first that is missing, so a returned binding never holds a null view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityPublishMainBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivWg;

  @NonNull
  public final LinearLayout tabAudit;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabWg;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvWg;

  /**
   * The private constructor means bind is the only creator, and only after all ten lookups
   * succeed.
   */
  private ActivityPublishMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAudit, @NonNull ImageView ivHome,
      @NonNull ImageView ivWg, @NonNull LinearLayout tabAudit, @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabWg, @NonNull TextView tvAudit, @NonNull TextView tvHome,
      @NonNull TextView tvWg) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAudit = ivAudit;
    this.ivHome = ivHome;
    this.ivWg = ivWg;
    this.tabAudit = tabAudit;
    this.tabHome = tabHome;
    this.tabWg = tabWg;
    this.tvAudit = tvAudit;
    this.tvHome = tvHome;
    this.tvWg = tvWg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root, which is what bind
    // needs. Attaching is done below with addView instead.
    View root = inflater.inflate(R.layout.activity_publish_main, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so each id only needs to exist
      // somewhere under this root.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_audit;
      ImageView ivAudit = rootView.findViewById(id);
      if (ivAudit == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_wg;
      ImageView ivWg = rootView.findViewById(id);
      if (ivWg == null) {
        break missingId;
      }

      id = R.id.tab_audit;
      LinearLayout tabAudit = rootView.findViewById(id);
      if (tabAudit == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_wg;
      LinearLayout tabWg = rootView.findViewById(id);
      if (tabWg == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_wg;
      TextView tvWg = rootView.findViewById(id);
      if (tvWg == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has passed. A root of another
      // type therefore throws ClassCastException here instead of the missing-view error.
      return new ActivityPublishMainBinding((LinearLayout) rootView, flContainer, ivAudit, ivHome,
          ivWg, tabAudit, tabHome, tabWg, tvAudit, tvHome, tvWg);
    }
    // Example: if fl_container is found but iv_audit is not, the break leaves id at R.id.iv_audit,
    // and getResourceName turns it into the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
