/*
 * Gives typed access to the views of the popup_pos_choice layout: a LinearLayout root with three
 * FontTextView children, plus a second reference to the root. Both inflate overloads pass the
 * inflated root to bind, and a caller can also call bind on a root it already has. bind looks each
 * child up once and builds an immutable instance. A missing child makes it throw an exception
 * naming the absent id, so it never returns a partly filled binding.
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

public final class PopupPosChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView food;

  /**
   * Not looked up by id: bind stores the cast root here, so layout and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontTextView market;

  @NonNull
  public final FontTextView shop;

  private PopupPosChoiceBinding(@NonNull LinearLayout rootView, @NonNull FontTextView food,
      @NonNull LinearLayout layout, @NonNull FontTextView market, @NonNull FontTextView shop) {
    this.rootView = rootView;
    this.food = food;
    this.layout = layout;
    this.market = market;
    this.shop = shop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pos_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosChoiceBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    missingId: {
      id = R.id.food;
      FontTextView food = rootView.findViewById(id);
      if (food == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.market;
      FontTextView market = rootView.findViewById(id);
      if (market == null) {
        break missingId;
      }

      id = R.id.shop;
      FontTextView shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      return new PopupPosChoiceBinding((LinearLayout) rootView, food, layout, market, shop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
