/*
 * Binds the item_business_meal layout, a ConstraintLayout row with 23 looked-up children. These
 * are sixteen FontTextViews, four LinearLayouts, a scan ImageView, a plain divider View and a
 * circular user avatar. inflate creates the tree and attaches it only on request, then bind
 * resolves every child once and stores it in a public final field. Lookups run in the order the
 * fields are declared and stop at the first miss, which becomes the subject of a
 * NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBusinessMealBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView address;

  @NonNull
  public final FontTextView bottomText;

  @NonNull
  public final FontTextView code;

  @NonNull
  public final FontTextView copy;

  @NonNull
  public final FontTextView fontTextView20;

  @NonNull
  public final FontTextView fontTextView21;

  @NonNull
  public final FontTextView giveUp;

  @NonNull
  public final FontTextView itemStatus;

  /**
   * Typed as plain View, so any view class may carry iv_divider in the layout, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final FontTextView mealTime;

  @NonNull
  public final FontTextView money;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView reason;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final FontTextView scanText;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView user;

  /**
   * CircleImageView comes from the circleimageview library. The lookup assigns it without a check,
   * so a user_icon of another view type throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final FontTextView userName;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found under the
   * same root. The parameters follow the lookup order used in bind.
   */
  private ItemBusinessMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView address, @NonNull FontTextView bottomText, @NonNull FontTextView code,
      @NonNull FontTextView copy, @NonNull FontTextView fontTextView20,
      @NonNull FontTextView fontTextView21, @NonNull FontTextView giveUp,
      @NonNull FontTextView itemStatus, @NonNull View ivDivider,
      @NonNull LinearLayout linearLayout18, @NonNull LinearLayout linearLayout19,
      @NonNull LinearLayout linearLayout20, @NonNull FontTextView mealTime,
      @NonNull FontTextView money, @NonNull LinearLayout moneyLayout, @NonNull FontTextView name,
      @NonNull FontTextView reason, @NonNull ImageView scanIcon, @NonNull FontTextView scanText,
      @NonNull FontTextView time, @NonNull FontTextView user, @NonNull CircleImageView userIcon,
      @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.address = address;
    this.bottomText = bottomText;
    this.code = code;
    this.copy = copy;
    this.fontTextView20 = fontTextView20;
    this.fontTextView21 = fontTextView21;
    this.giveUp = giveUp;
    this.itemStatus = itemStatus;
    this.ivDivider = ivDivider;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.mealTime = mealTime;
    this.money = money;
    this.moneyLayout = moneyLayout;
    this.name = name;
    this.reason = reason;
    this.scanIcon = scanIcon;
    this.scanText = scanText;
    this.time = time;
    this.user = user;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. With false, the parent only lends its layout
    // params, and the addView below performs attachment, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessMealBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up under rootView (findViewById also checks rootView
    // itself) and breaks out on null. Because id is set before the lookup, a break leaves it
    // naming the failing view. Example: if give_up is absent, the first six views are found, id
    // stays R.id.give_up, and the message reads Missing required view with ID:
    // <package>:id/give_up.
    missingId: {
      id = R.id.address;
      FontTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      FontTextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.code;
      FontTextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      FontTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.fontTextView20;
      FontTextView fontTextView20 = rootView.findViewById(id);
      if (fontTextView20 == null) {
        break missingId;
      }

      id = R.id.fontTextView21;
      FontTextView fontTextView21 = rootView.findViewById(id);
      if (fontTextView21 == null) {
        break missingId;
      }

      id = R.id.give_up;
      FontTextView giveUp = rootView.findViewById(id);
      if (giveUp == null) {
        break missingId;
      }

      id = R.id.item_status;
      FontTextView itemStatus = rootView.findViewById(id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      View ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = rootView.findViewById(id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = rootView.findViewById(id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = rootView.findViewById(id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.meal_time;
      FontTextView mealTime = rootView.findViewById(id);
      if (mealTime == null) {
        break missingId;
      }

      id = R.id.money;
      FontTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reason;
      FontTextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scan_text;
      FontTextView scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user;
      FontTextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast to ConstraintLayout is the
      // last check, and a different root type throws ClassCastException instead of the
      // missing-view error.
      return new ItemBusinessMealBinding((ConstraintLayout) rootView, address, bottomText, code,
          copy, fontTextView20, fontTextView21, giveUp, itemStatus, ivDivider, linearLayout18,
          linearLayout19, linearLayout20, mealTime, money, moneyLayout, name, reason, scanIcon,
          scanText, time, user, userIcon, userName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException if the ID has no name in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
