/*
 * Gives typed access to the views of the popup_pos_result layout. inflate builds the view tree
 * from that layout and hands it to bind. bind finds each child by id and stores it in a final
 * field, so callers reach close, payContent, payImg, print and reason without their own lookups.
 * The root must be a LinearLayout, and it also serves as the layout field. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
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

public final class PopupPosResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView close;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontTextView payContent;

  @NonNull
  public final ImageView payImg;

  @NonNull
  public final FontTextView print;

  @NonNull
  public final FontTextView reason;

  private PopupPosResultBinding(@NonNull LinearLayout rootView, @NonNull FontTextView close,
      @NonNull LinearLayout layout, @NonNull FontTextView payContent, @NonNull ImageView payImg,
      @NonNull FontTextView print, @NonNull FontTextView reason) {
    this.rootView = rootView;
    this.close = close;
    this.layout = layout;
    this.payContent = payContent;
    this.payImg = payImg;
    this.print = print;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes yield no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it, and attaching happens
    // separately below. With attachToParent true, a null parent fails on addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_pos_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.close;
      FontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // No lookup here: layout is the root itself cast to LinearLayout, so layout and getRoot()
      // return the same object.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.pay_content;
      FontTextView payContent = rootView.findViewById(id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.pay_img;
      ImageView payImg = rootView.findViewById(id);
      if (payImg == null) {
        break missingId;
      }

      id = R.id.print;
      FontTextView print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.reason;
      FontTextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      return new PopupPosResultBinding((LinearLayout) rootView, close, layout, payContent, payImg,
          print, reason);
    }
    // The first id that failed, in lookup order, becomes its full resource name in the message,
    // and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
