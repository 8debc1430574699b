/*
 * Gives typed access to a menu layout rooted in a RelativeLayout: a back FontTextView plus, for
 * each suffix 1 to 4, an ImageView, a title FontTextView and a LinearLayout. Either inflate
 * overload builds the tree and passes it to bind. bind resolves thirteen ids in a fixed order and
 * calls the private constructor only when all are found. Code holding a binding can rely on every
 * field being non-null, because a missing view ends bind with a NullPointerException before any
 * instance exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * ViewBinding implementation for caibian_menu layout
 */
public final class CaibianMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView back;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView title2;

  @NonNull
  public final FontTextView title3;

  @NonNull
  public final FontTextView title4;

  @NonNull
  public final LinearLayout wen1;

  @NonNull
  public final LinearLayout wen2;

  @NonNull
  public final LinearLayout wen3;

  @NonNull
  public final LinearLayout wen4;

  private CaibianMenuBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView back,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull FontTextView title1, @NonNull FontTextView title2,
      @NonNull FontTextView title3, @NonNull FontTextView title4, @NonNull LinearLayout wen1,
      @NonNull LinearLayout wen2, @NonNull LinearLayout wen3, @NonNull LinearLayout wen4) {
    this.rootView = rootView;
    this.back = back;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.wen1 = wen1;
    this.wen2 = wen2;
    this.wen3 = wen3;
    this.wen4 = wen4;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout through a covariant override, so callers
   * get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaibianMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaibianMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that, and it needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.caibian_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaibianMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The order here (back, then images, titles and containers 1 to 4) decides which id is
      // reported when several are missing; for example, if img3 and wen1 are both absent, img3 is
      // named.
      id = R.id.back;
      FontTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      FontTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      FontTextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      FontTextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.wen1;
      LinearLayout wen1 = rootView.findViewById(id);
      if (wen1 == null) {
        break missingId;
      }

      id = R.id.wen2;
      LinearLayout wen2 = rootView.findViewById(id);
      if (wen2 == null) {
        break missingId;
      }

      id = R.id.wen3;
      LinearLayout wen3 = rootView.findViewById(id);
      if (wen3 == null) {
        break missingId;
      }

      id = R.id.wen4;
      LinearLayout wen4 = rootView.findViewById(id);
      if (wen4 == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new CaibianMenuBinding((RelativeLayout) rootView, back, img1, img2, img3, img4,
          title1, title2, title3, title4, wen1, wen2, wen3, wen4);
    }
    // Converts whichever id caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
