/*
 * Wraps the item_score_detail layout: three FontTextView children under a LinearLayout root, found
 * by the ids score_detail, score_detail_name and score_detail_time. The inflate overloads only
 * create the view tree and pass it to bind. bind is therefore the single place where ids are
 * resolved and checked. Once built, the binding exposes the three views as final fields that stay
 * the same for its lifetime.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemScoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView scoreDetail;

  @NonNull
  public final FontTextView scoreDetailName;

  @NonNull
  public final FontTextView scoreDetailTime;

  /**
   * Private, so every instance comes from bind, which passes only views it has checked for null.
   */
  private ItemScoreDetailBinding(@NonNull LinearLayout rootView, @NonNull FontTextView scoreDetail,
      @NonNull FontTextView scoreDetailName, @NonNull FontTextView scoreDetailTime) {
    this.rootView = rootView;
    this.scoreDetail = scoreDetail;
    this.scoreDetailName = scoreDetailName;
    this.scoreDetailTime = scoreDetailTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run in declaration order. With score_detail present but score_detail_name
      // missing, the labeled block is left at the second check and the exception names
      // score_detail_name.
      id = R.id.score_detail;
      FontTextView scoreDetail = rootView.findViewById(id);
      if (scoreDetail == null) {
        break missingId;
      }

      id = R.id.score_detail_name;
      FontTextView scoreDetailName = rootView.findViewById(id);
      if (scoreDetailName == null) {
        break missingId;
      }

      id = R.id.score_detail_time;
      FontTextView scoreDetailTime = rootView.findViewById(id);
      if (scoreDetailTime == null) {
        break missingId;
      }

      return new ItemScoreDetailBinding((LinearLayout) rootView, scoreDetail, scoreDetailName,
          scoreDetailTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
