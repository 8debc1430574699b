/*
 * Gives typed access to the views of the popup_pos_food_search layout: a LinearLayout root with
 * two ImageViews, a RecyclerView, a ConstraintLayout, an EditText and a SmartRefreshLayout. The
 * inflate overloads produce the root and hand it to bind, which also accepts an already inflated
 * root. bind resolves the children in a fixed order. It either returns an instance whose fields
 * all refer to found views or throws.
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

public final class PopupPosFoodSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView10;

  /**
   * Holds the root again rather than a child found by id; bind fills it from the cast root.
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

  private PopupPosFoodSearchBinding(@NonNull LinearLayout rootView,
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
  public static PopupPosFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attaching off applies parent's layout params yet keeps the
    // root detached until addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pos_food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosFoodSearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // id is set just before each lookup, so after a break it names the first missing view. For
    // example, if scan_icon is absent, the message ends with a resource name of the form
    // package:id/scan_icon.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      // The cast leaves id alone, so a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view exception.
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

      return new PopupPosFoodSearchBinding((LinearLayout) rootView, imageView10, layout, rvProduct,
          scanIcon, search, searchText, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
