/*
 * Binds the eight child views of the item_shop_user_record layout under a ConstraintLayout root:
 * seven FontTextViews and one CircleImageView. The inflate overloads create the layout and pass
 * its root to bind. bind looks up bean, finish, image, line, name, refund, review and time in that
 * order. It constructs the binding only when every lookup succeeds and otherwise throws with the
 * first missing id's resource name. The fields are final and set once in the private constructor.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopUserRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView finish;

  /**
   * The view under the image id must be a CircleImageView from the hdodenhof library, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView refund;

  @NonNull
  public final FontTextView review;

  @NonNull
  public final FontTextView time;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ItemShopUserRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView bean,
      @NonNull FontTextView finish, @NonNull CircleImageView image, @NonNull FontTextView line,
      @NonNull FontTextView name, @NonNull FontTextView refund, @NonNull FontTextView review,
      @NonNull FontTextView time) {
    this.rootView = rootView;
    this.bean = bean;
    this.finish = finish;
    this.image = image;
    this.line = line;
    this.name = name;
    this.refund = refund;
    this.review = review;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller must give
    // LayoutParams when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopUserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root that bind expects, while
    // parent still provides its LayoutParams.
    View root = inflater.inflate(R.layout.item_shop_user_record, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopUserRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reaching the code after this block means a lookup failed. For example, with bean, finish and
    // image found but line missing, id is R.id.line.
    missingId: {
      id = R.id.bean;
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.finish;
      FontTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refund;
      FontTextView refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.review;
      FontTextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemShopUserRecordBinding((ConstraintLayout) rootView, bean, finish, image, line,
          name, refund, review, time);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in rootView's resources,
    // which replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
