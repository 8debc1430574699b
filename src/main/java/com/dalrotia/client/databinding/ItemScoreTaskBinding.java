/*
 * Wraps the item_score_task layout: four FontTextView children, jump, score_detail_name,
 * score_detail_time and task_num, under a LinearLayout root. It uses the same ids
 * score_detail_name and score_detail_time as the item_score_detail binding. Each binding searches
 * only its own root, so the two never mix. bind resolves the four in order and either returns all
 * of them or throws naming the first missing id.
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

public final class ItemScoreTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView jump;

  @NonNull
  public final FontTextView scoreDetailName;

  @NonNull
  public final FontTextView scoreDetailTime;

  @NonNull
  public final FontTextView taskNum;

  private ItemScoreTaskBinding(@NonNull LinearLayout rootView, @NonNull FontTextView jump,
      @NonNull FontTextView scoreDetailName, @NonNull FontTextView scoreDetailTime,
      @NonNull FontTextView taskNum) {
    this.rootView = rootView;
    this.jump = jump;
    this.scoreDetailName = scoreDetailName;
    this.scoreDetailTime = scoreDetailTime;
    this.taskNum = taskNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Four lookups mean up to four tree searches per bind, so binding a row once and reusing the
      // binding avoids repeating them. If jump itself is missing, the other three are never
      // searched.
      id = R.id.jump;
      FontTextView jump = rootView.findViewById(id);
      if (jump == null) {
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

      id = R.id.task_num;
      FontTextView taskNum = rootView.findViewById(id);
      if (taskNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the new binding is
      // non-null.
      return new ItemScoreTaskBinding((LinearLayout) rootView, jump, scoreDetailName, scoreDetailTime,
          taskNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
