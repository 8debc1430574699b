/*
 * Gives typed access to the popup_pos_market_search layout, a LinearLayout root with the same
 * child ids and classes as PopupPosFoodSearchBinding: imageView10, rv_product, scan_icon, search,
 * search_text and srl. Inflation ends in bind, which checks the six children in that order and
 * builds an instance only when all are found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class PopupPosMarketSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView10;

  /**
   * Reference to the root itself, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final SmartRefreshLayout srl;

  private PopupPosMarketSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView10, @NonNull LinearLayout layout,
      @NonNull RecyclerView rvProduct, @NonNull ImageView scanIcon,
      @NonNull ConstraintLayout search, @NonNull EditText searchText,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.layout = layout;
    this.rvProduct = rvProduct;
    this.scanIcon = scanIcon;
    this.search = search;
    this.searchText = searchText;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, and addView attaches it
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.popup_pos_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosMarketSearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // Each failed lookup jumps past the return. Because id is set just before each lookup, a
    // missing rv_product leaves id equal to R.id.rv_product, with imageView10 already found.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      return new PopupPosMarketSearchBinding((LinearLayout) rootView, imageView10, layout,
          rvProduct, scanIcon, search, searchText, srl);
    }
    // getResourceName yields a name of the form package:id/entry, so the message names the missing
    // view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
