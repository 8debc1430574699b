/*
 * Wraps the item_review_news layout: a LinearLayout root holding a select_icon image and a nested
 * LinearLayout, view_item. bind searches the root's tree for each id in turn. It builds the
 * binding only when both exist and otherwise throws naming the missing id. The binding is a plain
 * holder, so the caller decides what the icon and inner container show.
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

public final class ItemReviewNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout viewItem;

  private ItemReviewNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectIcon,
      @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the new row as its
    // root. Only after that is it added to parent, and only on request.
    View root = inflater.inflate(R.layout.item_review_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.select_icon;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.view_item;
      LinearLayout viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      // Both views were found. The root cast assumes the layout's top element is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ItemReviewNewsBinding((LinearLayout) rootView, selectIcon, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
