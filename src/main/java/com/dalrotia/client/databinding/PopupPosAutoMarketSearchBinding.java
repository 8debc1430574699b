/*
 * Wraps the popup_pos_auto_market_search view tree, whose LinearLayout root is exposed twice:
 * through getRoot and through the layout field. inflate builds the tree and calls bind. bind casts
 * the root, then finds the RecyclerView, the SmartRefreshLayout and the title by ID, throwing a
 * NullPointerException that names the first missing one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupPosAutoMarketSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child. bind takes it from the cast rather than a lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView title;

  private PopupPosAutoMarketSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView rvProduct,
      @NonNull SmartRefreshLayout srl, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.rvProduct = rvProduct;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosAutoMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosAutoMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pos_auto_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosAutoMarketSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself becomes layout; if it is not a LinearLayout, this cast throws
      // ClassCastException before any ID is searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // srl is looked up as a SmartRefreshLayout from the library imported above; bind only checks
      // that it exists.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PopupPosAutoMarketSearchBinding((LinearLayout) rootView, layout, rvProduct,
          srl, title);
    }
    // Example: if rv_product is found but srl is not, id equals R.id.srl, and title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
