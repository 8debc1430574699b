/*
 * Gives typed access to the popup_product_detail layout: a close image, an ok text view and the
 * rv_product list under a ConstraintLayout root. inflate creates the tree from that layout, and
 * bind resolves the three children by id into final fields, throwing with the id's name if any is
 * missing.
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

public final class PopupProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView ok;

  @NonNull
  public final RecyclerView rvProduct;

  private PopupProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FontTextView ok, @NonNull RecyclerView rvProduct) {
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
  public static PopupProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_product_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.close;
      // PopupPosResultBinding binds the same close id as a FontTextView. The type that applies
      // depends on each layout, so this lookup needs an ImageView in popup_product_detail or the
      // assignment throws ClassCastException.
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
      // Only the RecyclerView itself is bound, and this class sets no adapter or layout manager on
      // it.
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. Another root
      // type throws ClassCastException.
      return new PopupProductDetailBinding((ConstraintLayout) rootView, close, ok, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
