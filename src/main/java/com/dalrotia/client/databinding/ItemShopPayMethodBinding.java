/*
 * Wraps the item_shop_pay_method layout: a CheckBox, an ImageView and a FontTextView under a
 * LinearLayout root, found by cb_agree, image_view and pay_method. Inflation and binding both end
 * in bind, which resolves the three ids in that order and throws naming the first absent one. The
 * class attaches no listeners, so checking cb_agree triggers nothing here; callers read its state
 * and react to it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its checked state lives only in the view itself, with no copy kept in the binding, so read
   * isChecked when the value is needed.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontTextView payMethod;

  private ItemShopPayMethodBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView imageView, @NonNull FontTextView payMethod) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.imageView = imageView;
    this.payMethod = payMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so this call returns the new row rather than
    // the parent. That lets bind always run on the row, and addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.item_shop_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPayMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pay_method;
      FontTextView payMethod = rootView.findViewById(id);
      if (payMethod == null) {
        break missingId;
      }

      return new ItemShopPayMethodBinding((LinearLayout) rootView, cbAgree, imageView, payMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
