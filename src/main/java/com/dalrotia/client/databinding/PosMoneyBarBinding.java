/*
 * Binds the views of the pos_money_bar layout, a ConstraintLayout root holding views num_0 through
 * num_9 and related controls, to typed final fields. Both inflate overloads funnel into bind. bind
 * looks up every required view by ID in a fixed order, throws on the first one missing, and
 * otherwise passes all results to the private constructor. moneyAll is the root itself, so it and
 * getRoot return the same object.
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

/**
 * Constructed only through inflate or bind. Fields are final, so a binding never switches to a
 * different view tree.
 */
public final class PosMoneyBarBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to ConstraintLayout, so a root of another type fails
   * with ClassCastException once the lookups before moneyAll have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout layoutNum1;

  @NonNull
  public final LinearLayout layoutNum2;

  @NonNull
  public final LinearLayout layoutNum3;

  @NonNull
  public final LinearLayout layoutNum4;

  /**
   * Not looked up by ID: bind assigns the root view, making this identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout moneyAll;

  @NonNull
  public final FontTextView moneyText;

  /**
   * num0 to num9 are ten separate required lookups, so removing any one of those IDs from the
   * layout makes bind throw.
   */
  @NonNull
  public final FontTextView num0;

  @NonNull
  public final FontTextView num1;

  @NonNull
  public final FontTextView num2;

  @NonNull
  public final FontTextView num3;

  @NonNull
  public final FontTextView num4;

  @NonNull
  public final FontTextView num5;

  @NonNull
  public final FontTextView num6;

  @NonNull
  public final FontTextView num7;

  @NonNull
  public final FontTextView num8;

  @NonNull
  public final FontTextView num9;

  @NonNull
  public final LinearLayout point;

  @NonNull
  public final LinearLayout receiptButton;

  /**
   * Stores references only; bind has already rejected any null view.
   */
  private PosMoneyBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearText,
      @NonNull ConstraintLayout constraintLayout4, @NonNull LinearLayout delete,
      @NonNull LinearLayout inputLayout, @NonNull LinearLayout layoutNum1,
      @NonNull LinearLayout layoutNum2, @NonNull LinearLayout layoutNum3,
      @NonNull LinearLayout layoutNum4, @NonNull ConstraintLayout moneyAll,
      @NonNull FontTextView moneyText, @NonNull FontTextView num0, @NonNull FontTextView num1,
      @NonNull FontTextView num2, @NonNull FontTextView num3, @NonNull FontTextView num4,
      @NonNull FontTextView num5, @NonNull FontTextView num6, @NonNull FontTextView num7,
      @NonNull FontTextView num8, @NonNull FontTextView num9, @NonNull LinearLayout point,
      @NonNull LinearLayout receiptButton) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.constraintLayout4 = constraintLayout4;
    this.delete = delete;
    this.inputLayout = inputLayout;
    this.layoutNum1 = layoutNum1;
    this.layoutNum2 = layoutNum2;
    this.layoutNum3 = layoutNum3;
    this.layoutNum4 = layoutNum4;
    this.moneyAll = moneyAll;
    this.moneyText = moneyText;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.point = point;
    this.receiptButton = receiptButton;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root is detached and has no parent-derived layout params until the
   * caller adds it.
   */
  @NonNull
  public static PosMoneyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosMoneyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent, and parent only supplies layout params. When attachment is requested, it happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pos_money_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosMoneyBarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the missing view.
    int id;
    // Success returns from within the labeled block, so the statements after it run only when a
    // lookup returned null.
    missingId: {
      id = R.id.clear_text;
      // findViewById checks rootView and its descendants. A view with this ID but a different
      // class throws ClassCastException on assignment instead of failing the null check.
      ImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_num_1;
      LinearLayout layoutNum1 = rootView.findViewById(id);
      if (layoutNum1 == null) {
        break missingId;
      }

      id = R.id.layout_num_2;
      LinearLayout layoutNum2 = rootView.findViewById(id);
      if (layoutNum2 == null) {
        break missingId;
      }

      id = R.id.layout_num_3;
      LinearLayout layoutNum3 = rootView.findViewById(id);
      if (layoutNum3 == null) {
        break missingId;
      }

      id = R.id.layout_num_4;
      LinearLayout layoutNum4 = rootView.findViewById(id);
      if (layoutNum4 == null) {
        break missingId;
      }

      // Root reused rather than found by ID, so this field and the root passed to the constructor
      // reference one object.
      ConstraintLayout moneyAll = (ConstraintLayout) rootView;

      id = R.id.money_text;
      FontTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.num_0;
      FontTextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      FontTextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      FontTextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      FontTextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      FontTextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      FontTextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      FontTextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      FontTextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      FontTextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      FontTextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.point;
      LinearLayout point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.receipt_button;
      LinearLayout receiptButton = rootView.findViewById(id);
      if (receiptButton == null) {
        break missingId;
      }

      // Reached only if all twenty-one lookups found their views.
      return new PosMoneyBarBinding((ConstraintLayout) rootView, clearText, constraintLayout4,
          delete, inputLayout, layoutNum1, layoutNum2, layoutNum3, layoutNum4, moneyAll, moneyText,
          num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, point, receiptButton);
    }
    // For example, if num_5 is the first ID not found, id holds R.id.num_5 and getResourceName
    // yields the package:id/num_5 form, which is appended to the message. Later missing views are
    // not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
