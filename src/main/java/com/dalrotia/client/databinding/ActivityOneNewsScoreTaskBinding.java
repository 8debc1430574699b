/*
 * Holds typed references to the views of the score-task screen so that callers do not look them up
 * themselves. Both inflate methods build the view tree from the layout and pass its root to bind.
 * Bind finds eight required children by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. The included title bar is wrapped in a
 * CommonTitleBarNormalBinding instead of being stored as a raw view. All fields are final and set
 * once in the private constructor, so a binding object stays tied to the one tree it was built
 * from.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOneNewsScoreTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final FontTextView scoreDetail;

  @NonNull
  public final FontTextView scoreExchange;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The included title bar is kept as its own binding object, not as a plain View.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FontTextView totalScore;

  private ActivityOneNewsScoreTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exchangeLayout, @NonNull RecyclerView rvTopicItem,
      @NonNull FontTextView scoreDetail, @NonNull FontTextView scoreExchange,
      @NonNull SmartRefreshLayout srl, @NonNull CommonTitleBarNormalBinding titleBar,
      @NonNull LinearLayout topLayout, @NonNull FontTextView totalScore) {
    this.rootView = rootView;
    this.exchangeLayout = exchangeLayout;
    this.rvTopicItem = rvTopicItem;
    this.scoreDetail = scoreDetail;
    this.scoreExchange = scoreExchange;
    this.srl = srl;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsScoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a container until
    // the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsScoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout parameters suited
    // to that parent without adding the view. Attaching is done separately below so that bind
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_one_news_score_task, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsScoreTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so after any break the id that was not found is
    // still held for the message below. For example, if both top_layout and total_score are
    // absent, only top_layout is reported because checking stops at the first gap.
    missingId: {
      id = R.id.exchange_layout;
      LinearLayout exchangeLayout = rootView.findViewById(id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.score_detail;
      FontTextView scoreDetail = rootView.findViewById(id);
      if (scoreDetail == null) {
        break missingId;
      }

      id = R.id.score_exchange;
      FontTextView scoreExchange = rootView.findViewById(id);
      if (scoreExchange == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound as soon as its view is found, before top_layout and total_score are
      // checked.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_score;
      FontTextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityOneNewsScoreTaskBinding((LinearLayout) rootView, exchangeLayout, rvTopicItem,
          scoreDetail, scoreExchange, srl, binding_titleBar, topLayout, totalScore);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // package:id/entry name, so a missing refresh layout is reported with the entry name srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
