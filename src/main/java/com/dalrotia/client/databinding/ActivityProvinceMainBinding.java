/*
 * Binds a tabbed main screen with a FrameLayout container, three tab TextViews and an unread-count
 * TextView. Inflate builds the tree and bind looks up the five children by id in a fixed order.
 * The first child not found ends the lookup with a NullPointerException carrying its resource
 * name. The views are plain platform widgets, so no nested binding is involved.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityProvinceMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabOa;

  @NonNull
  public final TextView tvUnread;

  private ActivityProvinceMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tabMessage, @NonNull TextView tabMine,
      @NonNull TextView tabOa, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
    this.tabOa = tabOa;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no container, so it is unattached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the manual attach below keeps the returned view
    // as the inflated root.
    View root = inflater.inflate(R.layout.activity_province_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceMainBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so on a break it names the view that was absent.
    int id;
    // The checks run in field order. If tab_oa and tv_unread are both missing, tab_oa is reported
    // and tv_unread is never searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }
      id = R.id.tab_message;
      TextView tabMessage = rootView.findViewById(id);
      if (tabMessage == null) {
        break missingId;
      }
      id = R.id.tab_mine;
      TextView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }
      id = R.id.tab_oa;
      TextView tabOa = rootView.findViewById(id);
      if (tabOa == null) {
        break missingId;
      }
      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }
      // This is reached only when all five views exist. A root that is not a LinearLayout fails
      // with a ClassCastException.
      return new ActivityProvinceMainBinding((LinearLayout) rootView, flContainer, tabMessage,
          tabMine, tabOa, tvUnread);
    }
    // getResourceName maps the numeric id to a package:id/entry string, for example one ending in
    // id/fl_container, which is then used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
