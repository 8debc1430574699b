/*
 * Gives typed access to the popup_pos_setting_list layout, whose LinearLayout root holds the print
 * and shop text views. inflate builds the tree and passes it to bind. bind resolves the two
 * children by id and returns a binding whose layout field is the root itself.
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
import com.dalrotia.client.widget.FontTextView;

public final class PopupPosSettingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontTextView print;

  @NonNull
  public final FontTextView shop;

  private PopupPosSettingListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull FontTextView print, @NonNull FontTextView shop) {
    this.rootView = rootView;
    this.layout = layout;
    this.print = print;
    this.shop = shop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pos_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosSettingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root cast comes before any id lookup, so a root that is not a LinearLayout throws
      // ClassCastException before print or shop is checked. id is still unassigned here, which
      // compiles because no break precedes its first assignment.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.print;
      FontTextView print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.shop;
      FontTextView shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      // layout and the first argument are the same root object.
      return new PopupPosSettingListBinding((LinearLayout) rootView, layout, print, shop);
    }
    // Only print or shop can be named here, whichever was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
