/*
 * Binds the item_huainan_top_tab_title layout, whose ConstraintLayout root must contain a
 * FontCheckTextView with id tv_title. Both inflate overloads delegate to bind, which performs the
 * single lookup and either returns the binding or throws with the id's resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontCheckTextView;

public final class ItemHuainanTopTabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontCheckTextView tvTitle;

  private ItemHuainanTopTabTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontCheckTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuainanTopTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuainanTopTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root, not parent; the manual
    // addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_huainan_top_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuainanTopTabTitleBinding bind(@NonNull View rootView) {
    // On a miss, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_title;
      FontCheckTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemHuainanTopTabTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    // With only one lookup, a miss here always names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
