/*
 * Binds the score-detail screen: a RecyclerView rvTopicItem, a SmartRefreshLayout srl and an
 * included title bar. inflate creates the tree from the layout resource and hands it to bind. bind
 * checks rv_topic_item, then srl, then title_bar, wraps the title bar in
 * CommonTitleBarNormalBinding, and returns an immutable holder. The first id that cannot be found
 * aborts binding with a NullPointerException naming that resource.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOneNewsScoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView found under rv_topic_item; it is the first lookup, so its absence is reported
   * before any other view.
   */
  @NonNull
  public final RecyclerView rvTopicItem;

  /**
   * Must be a SmartRefreshLayout in the layout, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  /**
   * Only bind calls this, passing the root cast to LinearLayout and three references already
   * checked as non-null.
   */
  private ActivityOneNewsScoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopicItem, @NonNull SmartRefreshLayout srl,
      @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.rvTopicItem = rvTopicItem;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent guides layout params only; a true attach flag makes this method add the root
   * itself, and a null parent then throws.
   */
  @NonNull
  public static ActivityOneNewsScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsScoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup. If title_bar is missing, for example, the break occurs
    // after two successful lookups and the error names title_bar.
    missingId: {
      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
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
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityOneNewsScoreDetailBinding((LinearLayout) rootView, rvTopicItem, srl,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
