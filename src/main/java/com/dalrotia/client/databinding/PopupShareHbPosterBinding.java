/*
 * Binds the popup_share_hb_poster layout, rooted at a ConstraintLayout, to seventeen typed views:
 * images, containers and FontTextView labels. Either inflate overload produces the tree and sends
 * its root to bind. bind looks up every view by id in field order and builds the binding only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent id. The
 * binding keeps only final references, so showing, hiding or filling these views is left to the
 * code that holds it.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupShareHbPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hbChanganHy;

  @NonNull
  public final ImageView hbShareIconHy;

  /**
   * Typed as LinearLayout, not ImageView, and bind looks up iv_image with the same type, so
   * image-view calls on it would not compile.
   */
  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeHy;

  /**
   * A ConstraintLayout, while layoutOther below is a LinearLayout, so the two containers expect
   * different layout-param types for children added to them.
   */
  @NonNull
  public final ConstraintLayout layoutHy;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView shareWord;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvInfo;

  @NonNull
  public final FontTextView tvQqHy;

  @NonNull
  public final FontTextView tvSave2Phone;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvWxHy;

  @NonNull
  public final FontTextView tvWxPyq;

  /**
   * The root and seventeen views arrive in the order bind passes them. Many neighbours share
   * FontTextView or ImageView, so reordering parameters without changing the call would still
   * compile but bind the wrong views.
   */
  private PopupShareHbPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hbChanganHy, @NonNull ImageView hbShareIconHy,
      @NonNull LinearLayout ivImage, @NonNull ImageView ivQrCode, @NonNull ImageView ivQrCodeHy,
      @NonNull ConstraintLayout layoutHy, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llTop, @NonNull FontTextView shareWord,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvInfo, @NonNull FontTextView tvQqHy,
      @NonNull FontTextView tvSave2Phone, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvWxHy, @NonNull FontTextView tvWxPyq) {
    this.rootView = rootView;
    this.hbChanganHy = hbChanganHy;
    this.hbShareIconHy = hbShareIconHy;
    this.ivImage = ivImage;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeHy = ivQrCodeHy;
    this.layoutHy = layoutHy;
    this.layoutOther = layoutOther;
    this.llShare = llShare;
    this.llTop = llTop;
    this.shareWord = shareWord;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvQqHy = tvQqHy;
    this.tvSave2Phone = tvSave2Phone;
    this.tvTitle = tvTitle;
    this.tvWxHy = tvWxHy;
    this.tvWxPyq = tvWxPyq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareHbPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareHbPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is passed; the parent only sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.popup_share_hb_poster, parent, false);
    // Attaching is done by hand here, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareHbPosterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // findViewById searches the whole subtree, so a view nested at any depth, for instance inside
    // one of the containers, is still found from the root.
    missingId: {
      id = R.id.hb_changan_hy;
      ImageView hbChanganHy = rootView.findViewById(id);
      if (hbChanganHy == null) {
        break missingId;
      }

      id = R.id.hb_share_icon_hy;
      ImageView hbShareIconHy = rootView.findViewById(id);
      if (hbShareIconHy == null) {
        break missingId;
      }

      id = R.id.iv_image;
      LinearLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_hy;
      ImageView ivQrCodeHy = rootView.findViewById(id);
      if (ivQrCodeHy == null) {
        break missingId;
      }

      id = R.id.layout_hy;
      ConstraintLayout layoutHy = rootView.findViewById(id);
      if (layoutHy == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.share_word;
      FontTextView shareWord = rootView.findViewById(id);
      if (shareWord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      FontTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_qq_hy;
      FontTextView tvQqHy = rootView.findViewById(id);
      if (tvQqHy == null) {
        break missingId;
      }

      // Example: if the thirteen ids above are present and tv_save_2_phone is not, the break here
      // leaves id at R.id.tv_save_2_phone, and the message ends in id/tv_save_2_phone.
      id = R.id.tv_save_2_phone;
      FontTextView tvSave2Phone = rootView.findViewById(id);
      if (tvSave2Phone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_hy;
      FontTextView tvWxHy = rootView.findViewById(id);
      if (tvWxHy == null) {
        break missingId;
      }

      id = R.id.tv_wx_pyq;
      FontTextView tvWxPyq = rootView.findViewById(id);
      if (tvWxPyq == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast is the last
      // check, so a root that is not a ConstraintLayout shows up as a ClassCastException.
      return new PopupShareHbPosterBinding((ConstraintLayout) rootView, hbChanganHy, hbShareIconHy,
          ivImage, ivQrCode, ivQrCodeHy, layoutHy, layoutOther, llShare, llTop, shareWord, tvCancel,
          tvInfo, tvQqHy, tvSave2Phone, tvTitle, tvWxHy, tvWxPyq);
    }
    // The id left by the break names the failing view, and getResourceName resolves it through the
    // root's Resources into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
