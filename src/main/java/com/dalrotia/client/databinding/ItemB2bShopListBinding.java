/*
 * Holds the three views of the item_b2b_shop_list layout: two FontTextViews and a select ImageView
 * under a LinearLayout root, resolved once at bind time. inflate creates the row and hands it to
 * bind. bind looks up line, select_img and shop_name in that order and throws if any is absent.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemB2bShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final FontTextView shopName;

  private ItemB2bShopListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView line,
      @NonNull ImageView selectImg, @NonNull FontTextView shopName) {
    this.rootView = rootView;
    this.line = line;
    this.selectImg = selectImg;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemB2bShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemB2bShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params while attach stays false.
    // Attachment happens only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_b2b_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemB2bShopListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to that view's ID, so
    // the exception names the first missing view. When all three are found, the block returns and
    // the throw is never reached.
    missingId: {
      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      return new ItemB2bShopListBinding((LinearLayout) rootView, line, selectImg, shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
