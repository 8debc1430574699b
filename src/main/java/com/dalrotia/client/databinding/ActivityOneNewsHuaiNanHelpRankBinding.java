/*
 * Inflates or binds the layout activity_one_news_huai_nan_help_rank and holds typed references to
 * eight of its views plus a nested title-bar binding. Both inflate overloads end in bind. bind
 * looks up each id under the root in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned object has every field set. The fields are final and are
 * assigned once, in the private constructor, which only bind calls.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsHuaiNanHelpRankBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class before building the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fujian;

  @NonNull
  public final TextView line;

  @NonNull
  public final FontTextView more;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds a nested binding, not a view: bind finds the view with id title_bar and passes it to
   * CommonTitleBarRedBinding.bind, so the title bar's own children are reached through this
   * object.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvAsk;

  @NonNull
  public final FontTextView tvQuestion;

  @NonNull
  public final FontTextView tvRate;

  @NonNull
  public final FontTextView tvShare;

  private ActivityOneNewsHuaiNanHelpRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fujian, @NonNull TextView line, @NonNull FontTextView more,
      @NonNull RecyclerView rvContent, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull FontTextView tvAsk, @NonNull FontTextView tvQuestion, @NonNull FontTextView tvRate,
      @NonNull FontTextView tvShare) {
    this.rootView = rootView;
    this.fujian = fujian;
    this.line = line;
    this.more = more;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAsk = tvAsk;
    this.tvQuestion = tvQuestion;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsHuaiNanHelpRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // the caller must place getRoot() in a view tree, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanHelpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here and the add happens separately below; with
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_one_news_huai_nan_help_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanHelpRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run top to bottom, so if both more and tv_share are absent, the break happens with id
    // equal to R.id.more and only that id is reported.
    missingId: {
      id = R.id.fujian;
      LinearLayout fujian = rootView.findViewById(id);
      if (fujian == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more;
      FontTextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only the nested binding needs its exact type; any
      // exception from CommonTitleBarRedBinding.bind passes straight out, since nothing here
      // catches it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_ask;
      FontTextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_question;
      FontTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      FontTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FontTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout itself; any other root class
      // throws ClassCastException here even when every child id was found.
      return new ActivityOneNewsHuaiNanHelpRankBinding((ConstraintLayout) rootView, fujian, line,
          more, rvContent, binding_titleBar, tvAsk, tvQuestion, tvRate, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
