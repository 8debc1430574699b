/*
 * Wraps the item_sign_day layout: a sign image, an inner LinearLayout sign_bg and three
 * FontTextViews for day, reward and score, all inside a LinearLayout root. bind looks up the five
 * ids in the order iv_sign, sign_bg, tv_day, tv_reward, tv_score. It returns a binding only when
 * all of them exist and otherwise throws naming the first id not found. The binding only exposes
 * the views and leaves their content and appearance to the caller.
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

public final class ItemSignDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout signBg;

  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final FontTextView tvReward;

  @NonNull
  public final FontTextView tvScore;

  private ItemSignDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull LinearLayout signBg, @NonNull FontTextView tvDay, @NonNull FontTextView tvReward,
      @NonNull FontTextView tvScore) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.signBg = signBg;
    this.tvDay = tvDay;
    this.tvReward = tvReward;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_day, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout variable, so the found view must be one. A
      // different view type under sign_bg fails at this assignment with ClassCastException.
      id = R.id.sign_bg;
      LinearLayout signBg = rootView.findViewById(id);
      if (signBg == null) {
        break missingId;
      }

      id = R.id.tv_day;
      FontTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      FontTextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Five child views plus the cast root, in constructor order. tv_day, tv_reward and tv_score
      // share one type and are told apart only by their position.
      return new ItemSignDayBinding((LinearLayout) rootView, ivSign, signBg, tvDay, tvReward, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
