/*
 * Binds the popup_product_service_detail layout, whose root is a ConstraintLayout, to typed fields
 * for its close image, its ok text and its rvProduct list. inflate builds the tree and passes its
 * root to bind. bind finds the three views in that order and throws, naming the id, at the first
 * one that is absent. The private constructor only stores what bind found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupProductServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView ok;

  @NonNull
  public final RecyclerView rvProduct;

  private PopupProductServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull FontTextView ok, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.close = close;
    this.ok = ok;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.popup_product_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id the error names when several views are missing: close first,
   * then ok, then rv_product.
   */
  @NonNull
  public static PopupProductServiceDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok;
      FontTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type surfaces
      // as a ClassCastException rather than the missing-view message.
      return new PopupProductServiceDetailBinding((ConstraintLayout) rootView, close, ok,
          rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
