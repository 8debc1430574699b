/*
 * Binds the item_use_bean layout, a ConstraintLayout root with two FontTextView children, bean and
 * beanLabel. inflate creates the tree and delegates to bind, which looks each child up by id and
 * throws NullPointerException naming the first id not found. The fields are final and set once in
 * the private constructor, so only bind creates instances.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemUseBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView beanLabel;

  private ItemUseBeanBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView bean,
      @NonNull FontTextView beanLabel) {
    this.rootView = rootView;
    this.bean = bean;
    this.beanLabel = beanLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_use_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseBeanBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // Order matters for the message: with bean present and bean_label missing, id is left at
      // bean_label and that name is reported.
      id = R.id.bean;
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.bean_label;
      FontTextView beanLabel = rootView.findViewById(id);
      if (beanLabel == null) {
        break missingId;
      }

      // Both children were found above; only now is the root cast, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemUseBeanBinding((ConstraintLayout) rootView, bean, beanLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
