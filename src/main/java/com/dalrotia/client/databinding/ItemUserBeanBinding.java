/*
 * Binds item_user_bean, a LinearLayout root with two FontTextViews under bean and bean_label. The
 * inflate overloads feed the inflated root to bind. bind resolves both ids in turn and builds the
 * binding only when each is found.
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

public final class ItemUserBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View found under R.id.bean; it and beanLabel are fixed at construction and never reassigned.
   */
  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView beanLabel;

  private ItemUserBeanBinding(@NonNull LinearLayout rootView, @NonNull FontTextView bean,
      @NonNull FontTextView beanLabel) {
    this.rootView = rootView;
    this.bean = bean;
    this.beanLabel = beanLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_bean, parent, false);
    // Attaching is done here rather than by inflate, and needs a non-null parent when the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBeanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      return new ItemUserBeanBinding((LinearLayout) rootView, bean, beanLabel);
    }
    // Example: with bean present and bean_label missing, the second break leaves id at
    // R.id.bean_label, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
