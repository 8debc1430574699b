/*
 * Gives typed access to the popup_fd_jubao views under a ConstraintLayout root: an ImageView with
 * ID close and four FontTextViews (tv_content, tv_email, tv_phone, tv_title). The inflate
 * overloads build the tree and pass it to bind. bind checks the five IDs in order and throws on
 * the first one absent. Otherwise it calls the private constructor, so every field of a returned
 * instance is non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupFdJubaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Four consecutive FontTextView parameters: their order must match the call in bind, since a
   * swapped pair would compile and put text into the wrong view.
   */
  private PopupFdJubaoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvEmail, @NonNull FontTextView tvPhone,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFdJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFdJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false, so the inflated root is returned; a true attachToParent with a null
    // parent throws at addView below.
    View root = inflater.inflate(R.layout.popup_fd_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFdJubaoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Worked case: if tv_phone is absent, close, tv_content and tv_email are found first, then the
    // break leaves id at tv_phone's ID and the message names that ID.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_email;
      FontTextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupFdJubaoBinding((ConstraintLayout) rootView, close, tvContent, tvEmail,
          tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
