/*
 * Binds the views of R.layout.activity_one_news_one_bean_shop_scan_pay_result to final typed
 * fields. One of them, titleBar, is a CommonTitleBarNormalBinding made from the view at
 * R.id.title_bar rather than a plain view. Both inflate overloads end in bind, which checks
 * eighteen ids in a fixed order. It then builds the object or throws NullPointerException naming
 * the first missing id. getRoot returns the ConstraintLayout root, and no other state is kept.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneBeanShopScanPayResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView confirm;

  @NonNull
  public final FontTextView confirm2;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final FontTextView order;

  @NonNull
  public final FontTextView payInfo;

  @NonNull
  public final LinearLayout payStateLayout;

  @NonNull
  public final LinearLayout paySuccess;

  @NonNull
  public final ImageView paySuccessImg;

  @NonNull
  public final FontTextView paySuccessInfo;

  @NonNull
  public final FontTextView paySuccessText;

  @NonNull
  public final FontTextView payText;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView review;

  /**
   * Only the RecyclerView reference is stored; nothing in this type sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds the result of CommonTitleBarNormalBinding.bind on the title_bar view, not the view
   * itself.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityOneNewsOneBeanShopScanPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView confirm, @NonNull FontTextView confirm2,
      @NonNull LinearLayout confirmLayout, @NonNull ImageView img, @NonNull FontTextView line,
      @NonNull LinearLayout linearLayout10, @NonNull FontTextView order,
      @NonNull FontTextView payInfo, @NonNull LinearLayout payStateLayout,
      @NonNull LinearLayout paySuccess, @NonNull ImageView paySuccessImg,
      @NonNull FontTextView paySuccessInfo, @NonNull FontTextView paySuccessText,
      @NonNull FontTextView payText, @NonNull FontTextView priceLabel, @NonNull FontTextView review,
      @NonNull RecyclerView rvContent, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirm2 = confirm2;
    this.confirmLayout = confirmLayout;
    this.img = img;
    this.line = line;
    this.linearLayout10 = linearLayout10;
    this.order = order;
    this.payInfo = payInfo;
    this.payStateLayout = payStateLayout;
    this.paySuccess = paySuccess;
    this.paySuccessImg = paySuccessImg;
    this.paySuccessInfo = paySuccessInfo;
    this.paySuccessText = paySuccessText;
    this.payText = payText;
    this.priceLabel = priceLabel;
    this.review = review;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned unattached, with no parent to
   * build its layout params from.
   */
  @NonNull
  public static ActivityOneNewsOneBeanShopScanPayResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanShopScanPayResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for parent without adding it.
    // The manual addView below runs only when attachToParent is true and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_shop_scan_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanShopScanPayResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ids are checked in field order and the first null ends the search. If both review and
    // rv_content are absent, only review is reported.
    missingId: {
      id = R.id.confirm;
      // findViewById takes its type from the variable, so a view with this id but of another class
      // throws ClassCastException instead of being reported as missing.
      FontTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm2;
      FontTextView confirm2 = rootView.findViewById(id);
      if (confirm2 == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      LinearLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.order;
      FontTextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.pay_info;
      FontTextView payInfo = rootView.findViewById(id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_state_layout;
      LinearLayout payStateLayout = rootView.findViewById(id);
      if (payStateLayout == null) {
        break missingId;
      }

      id = R.id.pay_success;
      LinearLayout paySuccess = rootView.findViewById(id);
      if (paySuccess == null) {
        break missingId;
      }

      id = R.id.pay_success_img;
      ImageView paySuccessImg = rootView.findViewById(id);
      if (paySuccessImg == null) {
        break missingId;
      }

      id = R.id.pay_success_info;
      FontTextView paySuccessInfo = rootView.findViewById(id);
      if (paySuccessInfo == null) {
        break missingId;
      }

      id = R.id.pay_success_text;
      FontTextView paySuccessText = rootView.findViewById(id);
      if (paySuccessText == null) {
        break missingId;
      }

      id = R.id.pay_text;
      FontTextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.review;
      FontTextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the field stores a binding, not a view. The null check
      // still comes first, so an absent title_bar is reported by its own id through the same
      // break.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Receives the view found at title_bar, not rootView. It runs only once all eighteen lookups
      // have succeeded.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // Reached only through the successful path, with the nested binding standing in for the
      // title_bar view.
      return new ActivityOneNewsOneBeanShopScanPayResultBinding((ConstraintLayout) rootView, confirm,
          confirm2, confirmLayout, img, line, linearLayout10, order, payInfo, payStateLayout,
          paySuccess, paySuccessImg, paySuccessInfo, paySuccessText, payText, priceLabel, review,
          rvContent, binding_titleBar);
    }
    // This is only reached through a break, with id holding the first missing id. For
    // R.id.rv_content the message reads "Missing required view with ID:
    // com.dalrotia.client:id/rv_content".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName produces the package:type/entry string shown in the example above. It throws
    // Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
