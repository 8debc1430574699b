/*
 * Binds the shop payment screen: two FontTextView labels named money and pay, a RecyclerView rvPay
 * and an included title bar. inflate creates the view tree from the layout resource and calls
 * bind. bind resolves the ids in that order, wraps the title bar include in
 * CommonTitleBarNormalBinding, and returns an immutable holder. A missing id aborts with a
 * NullPointerException that names the view's resource, so no partly bound object escapes.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FontTextView found under the money id; it is checked first during binding.
   */
  @NonNull
  public final FontTextView money;

  @NonNull
  public final FontTextView pay;

  @NonNull
  public final RecyclerView rvPay;

  /**
   * Nested binding for the include, so the title bar's inner views come from
   * CommonTitleBarNormalBinding and not from this class.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityOneNewsOneShopPayBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView money, @NonNull FontTextView pay, @NonNull RecyclerView rvPay,
      @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.money = money;
    this.pay = pay;
    this.rvPay = rvPay;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation; if attachToParent is true, the root is
   * added afterwards, so parent cannot be null in that case.
   */
  @NonNull
  public static ActivityOneNewsOneShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups, each setting id before it runs. If rv_pay is missing, for example, the money
    // and pay lookups have already succeeded, the third check breaks, and the error names rv_pay.
    missingId: {
      id = R.id.money;
      FontTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pay;
      FontTextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = rootView.findViewById(id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // The constructor receives the root cast to LinearLayout, which requires the layout's top
      // element to be one.
      return new ActivityOneNewsOneShopPayBinding((LinearLayout) rootView, money, pay, rvPay,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
