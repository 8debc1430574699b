/*
 * Binds the activity_one_news_huai_nan_help_new_rank layout into seventeen final view fields;
 * unlike the other bindings here, its root is a LinearLayout. The fields include the EditText
 * etSearch with closeSearch and tvSearch, and the RecyclerViews rvContent, rvList and rvRecord.
 * They also include the SmartRefreshLayout srl, the rankLayout and recordLayout containers,
 * tvClear, ivBack and several plain image and text views. inflate creates the tree and hands its
 * root to bind. bind checks every id in order and either builds the instance or throws with the
 * name of the first id not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * No field holds a nested binding, so bind resolves only plain views and never calls another
 * binding's bind.
 */
public final class ActivityOneNewsHuaiNanHelpNewRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivBack;

  /**
   * line and line2 are bound as FontTextView, so the views under those ids must be FontTextView
   * instances or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView line2;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final ConstraintLayout recordLayout;

  /**
   * rvContent, rvList and rvRecord share the RecyclerView type and are told apart only by the id
   * each was found under.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView tvClear;

  @NonNull
  public final FontTextView tvSearch;

  private ActivityOneNewsHuaiNanHelpNewRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSearch, @NonNull ConstraintLayout ctlTop, @NonNull EditText etSearch,
      @NonNull ImageView imageView1, @NonNull ImageView imageView13, @NonNull ImageView ivBack,
      @NonNull FontTextView line, @NonNull FontTextView line2, @NonNull LinearLayout linearLayout22,
      @NonNull LinearLayout rankLayout, @NonNull ConstraintLayout recordLayout,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvRecord, @NonNull SmartRefreshLayout srl,
      @NonNull FontTextView tvClear, @NonNull FontTextView tvSearch) {
    this.rootView = rootView;
    this.closeSearch = closeSearch;
    this.ctlTop = ctlTop;
    this.etSearch = etSearch;
    this.imageView1 = imageView1;
    this.imageView13 = imageView13;
    this.ivBack = ivBack;
    this.line = line;
    this.line2 = line2;
    this.linearLayout22 = linearLayout22;
    this.rankLayout = rankLayout;
    this.recordLayout = recordLayout;
    this.rvContent = rvContent;
    this.rvList = rvList;
    this.rvRecord = rvRecord;
    this.srl = srl;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, matching the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsHuaiNanHelpNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanHelpNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent is used only for layout params. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_huai_nan_help_new_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanHelpNewRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // closeSearch is checked first and tvSearch last. For example, a layout missing only tv_search
    // passes sixteen lookups, breaks at the seventeenth, and reports R.id.tv_search.
    missingId: {
      id = R.id.close_search;
      ImageView closeSearch = rootView.findViewById(id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      FontTextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = rootView.findViewById(id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.record_layout;
      ConstraintLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.srl;
      // srl must be a SmartRefreshLayout. A view of another class under R.id.srl fails the cast at
      // this assignment instead of the null check.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      FontTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // seventeen lookups succeed. Several arguments share a type (three RecyclerViews, four
      // ImageViews), so their order must match the constructor's parameters.
      return new ActivityOneNewsHuaiNanHelpNewRankBinding((LinearLayout) rootView, closeSearch,
          ctlTop, etSearch, imageView1, imageView13, ivBack, line, line2, linearLayout22, rankLayout,
          recordLayout, rvContent, rvList, rvRecord, srl, tvClear, tvSearch);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
