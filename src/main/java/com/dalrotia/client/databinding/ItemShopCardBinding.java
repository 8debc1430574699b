/*
 * Wraps the item_shop_card layout and holds typed references to its LinearLayout root and ten
 * children. Eight of the children are FontTextView and two are ConstraintLayout. inflate builds
 * the view tree from the layout resource and passes it to bind. bind resolves every child by id in
 * declaration order before the private constructor stores them. A missing child stops the process
 * with an exception, so a returned binding always has all ten references. The class only holds
 * references; it sets no text, listeners or visibility on the views.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView copy;

  @NonNull
  public final FontTextView copyNum;

  @NonNull
  public final FontTextView fontTextView23;

  @NonNull
  public final FontTextView fontTextView24;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutNum;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView tvCardName;

  @NonNull
  public final FontTextView tvCardNum;

  @NonNull
  public final FontTextView tvCardPwd;

  /**
   * Private so that bind is the only way in, which keeps every public field non-null and fixed
   * after construction.
   */
  private ItemShopCardBinding(@NonNull LinearLayout rootView, @NonNull FontTextView copy,
      @NonNull FontTextView copyNum, @NonNull FontTextView fontTextView23,
      @NonNull FontTextView fontTextView24, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout layoutNum, @NonNull FontTextView line,
      @NonNull FontTextView tvCardName, @NonNull FontTextView tvCardNum,
      @NonNull FontTextView tvCardPwd) {
    this.rootView = rootView;
    this.copy = copy;
    this.copyNum = copyNum;
    this.fontTextView23 = fontTextView23;
    this.fontTextView24 = fontTextView24;
    this.layoutCard = layoutCard;
    this.layoutNum = layoutNum;
    this.line = line;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvCardPwd = tvCardPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets the inflater build matching layout params without attaching. The
    // later addView does the attaching and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_shop_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The ten lookups run in field order and the first null ends the block. For example, with
    // layout_num absent, id equals R.id.layout_num when control leaves. Then line, tv_card_name,
    // tv_card_num and tv_card_pwd are never searched.
    missingId: {
      id = R.id.copy;
      // findViewById casts its result to the declared type, so a view of a different class under
      // this id throws ClassCastException rather than the missing-view error.
      FontTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_num;
      FontTextView copyNum = rootView.findViewById(id);
      if (copyNum == null) {
        break missingId;
      }

      id = R.id.fontTextView23;
      FontTextView fontTextView23 = rootView.findViewById(id);
      if (fontTextView23 == null) {
        break missingId;
      }

      id = R.id.fontTextView24;
      FontTextView fontTextView24 = rootView.findViewById(id);
      if (fontTextView24 == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_num;
      ConstraintLayout layoutNum = rootView.findViewById(id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      FontTextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      FontTextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_pwd;
      FontTextView tvCardPwd = rootView.findViewById(id);
      if (tvCardPwd == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemShopCardBinding((LinearLayout) rootView, copy, copyNum, fontTextView23,
          fontTextView24, layoutCard, layoutNum, line, tvCardName, tvCardNum, tvCardPwd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, such as id/copy_num, instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
