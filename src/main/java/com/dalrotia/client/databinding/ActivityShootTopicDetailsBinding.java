/*
 * Binds the activity_shoot_topic_details layout to fifteen typed fields: eight FontTextViews, four
 * ImageViews, a LinearLayout, a SmartRefreshLayout and a RecyclerView, all under a LinearLayout
 * root. Inflation and binding follow one path: an inflate overload creates the tree, bind resolves
 * each id in declaration order, and the private constructor only copies the resolved references.
 * Every field is final and checked before construction, so a returned binding never holds a null
 * view. A layout that lacks any listed id throws a NullPointerException naming that id instead.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShootTopicDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as this ViewBinding's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FontTextView, so the view under btn_report must be that class or a subclass;
   * findViewById's generic result is cast on assignment in bind, and a mismatch there throws
   * ClassCastException.
   */
  @NonNull
  public final FontTextView btnReport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final FontTextView tvHottestVideos;

  @NonNull
  public final FontTextView tvIntroduction;

  @NonNull
  public final FontTextView tvLatestVideos;

  @NonNull
  public final FontTextView tvLikeSum;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvVideoSum;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityShootTopicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnReport, @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull ImageView ivExpand, @NonNull ImageView ivHead, @NonNull LinearLayout llExpand,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull RecyclerView rvVideos,
      @NonNull FontTextView tvExpand, @NonNull FontTextView tvHottestVideos,
      @NonNull FontTextView tvIntroduction, @NonNull FontTextView tvLatestVideos,
      @NonNull FontTextView tvLikeSum, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvVideoSum) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.llExpand = llExpand;
    this.rcRefresh = rcRefresh;
    this.rvVideos = rvVideos;
    this.tvExpand = tvExpand;
    this.tvHottestVideos = tvHottestVideos;
    this.tvIntroduction = tvIntroduction;
    this.tvLatestVideos = tvLatestVideos;
    this.tvLikeSum = tvLikeSum;
    this.tvTitle = tvTitle;
    this.tvVideoSum = tvVideoSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given; the parent here only supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_shoot_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootTopicDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with btn_report; if several ids are missing, only
      // the first one reached is reported.
      id = R.id.btn_report;
      FontTextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      // rc_refresh and tv_title also appear in other bindings, but findViewById searches only this
      // root and its descendants, so ids with the same name elsewhere do not interfere.
      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_hottest_videos;
      FontTextView tvHottestVideos = rootView.findViewById(id);
      if (tvHottestVideos == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      FontTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_latest_videos;
      FontTextView tvLatestVideos = rootView.findViewById(id);
      if (tvLatestVideos == null) {
        break missingId;
      }

      id = R.id.tv_like_sum;
      FontTextView tvLikeSum = rootView.findViewById(id);
      if (tvLikeSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_sum;
      FontTextView tvVideoSum = rootView.findViewById(id);
      if (tvVideoSum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The argument order must match the
      // constructor, because many parameters share a type and a swap would still compile.
      return new ActivityShootTopicDetailsBinding((LinearLayout) rootView, btnReport, ivBack,
          ivBackground, ivExpand, ivHead, llExpand, rcRefresh, rvVideos, tvExpand, tvHottestVideos,
          tvIntroduction, tvLatestVideos, tvLikeSum, tvTitle, tvVideoSum);
    }
    // For a layout missing only tv_video_sum, the fourteen earlier lookups succeed, id equals
    // R.id.tv_video_sum, and the message ends in id/tv_video_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
