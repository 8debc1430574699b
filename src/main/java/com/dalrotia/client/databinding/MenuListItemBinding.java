/*
 * Binds a menu list item: a ConstraintLayout root holding a RecyclerView and a FontTextView title.
 * inflate builds the tree and hands it to bind. bind checks both IDs in order and throws
 * NullPointerException with the resource name of the first one not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class MenuListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final FontTextView title;

  private MenuListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listRv,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the item root is returned; when attachToParent is true the
    // view is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before title, so a layout missing both reports list_rv.
      id = R.id.list_rv;
      RecyclerView listRv = (RecyclerView) rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so the constructor never receives null; the root
      // must be a ConstraintLayout for the cast to pass.
      return new MenuListItemBinding((ConstraintLayout) rootView, listRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
