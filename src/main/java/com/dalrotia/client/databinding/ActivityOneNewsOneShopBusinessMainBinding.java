/*
 * Gives typed access to the views of the activity_one_news_one_shop_business_main layout through
 * public final fields, so callers avoid repeated lookups. Callers either inflate the layout with
 * one of the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind finds each required child by ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded. The first absent ID stops the process with an
 * exception that names it. The included title bar is wrapped in its own CommonStoreTitleBarBinding
 * instead of being kept as a plain view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * 经营首页
 */
public final class ActivityOneNewsOneShopBusinessMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView clear;

  @NonNull
  public final FontTextView dzt;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FontTextView endTime;

  @NonNull
  public final FontTextView endTimeLabel;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ConstraintLayout layoutEndTime;

  @NonNull
  public final ConstraintLayout layoutStartTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView search;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView startTime;

  @NonNull
  public final FontTextView startTimeLabel;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Holds the binding for the included view with ID title_bar, created in bind. Reach the title
   * bar's inner views through this object, not through this class.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView yrk;

  @NonNull
  public final FontTextView ywc;

  private ActivityOneNewsOneShopBusinessMainBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView clear, @NonNull FontTextView dzt, @NonNull EditText editText,
      @NonNull FontTextView endTime, @NonNull FontTextView endTimeLabel,
      @NonNull LinearLayout itemLayout, @NonNull ConstraintLayout layoutEndTime,
      @NonNull ConstraintLayout layoutStartTime, @NonNull RecyclerView rvList,
      @NonNull FontTextView search, @NonNull SmartRefreshLayout srl, @NonNull FontTextView startTime,
      @NonNull FontTextView startTimeLabel, @NonNull LinearLayout timeLayout,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull FontTextView yrk,
      @NonNull FontTextView ywc) {
    this.rootView = rootView;
    this.clear = clear;
    this.dzt = dzt;
    this.editText = editText;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.itemLayout = itemLayout;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.rvList = rvList;
    this.search = search;
    this.srl = srl;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.timeLayout = timeLayout;
    this.titleBar = titleBar;
    this.yrk = yrk;
    this.ywc = ywc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached. Use the three-argument form when the root must be sized for a specific parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container. Passing false
    // keeps the inflater from attaching the view, because attaching is handled on the next lines
    // and happens only when requested.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_business_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopBusinessMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first view not found. Lookups run in this fixed order: if both dzt and search
    // are absent, the error names dzt, because dzt is checked earlier.
    missingId: {
      id = R.id.clear;
      FontTextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.dzt;
      FontTextView dzt = rootView.findViewById(id);
      if (dzt == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.end_time;
      FontTextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_label;
      FontTextView endTimeLabel = rootView.findViewById(id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_end_time;
      ConstraintLayout layoutEndTime = rootView.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layout_start_time;
      ConstraintLayout layoutStartTime = rootView.findViewById(id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search;
      FontTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.start_time;
      FontTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_label;
      FontTextView startTimeLabel = rootView.findViewById(id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and handed to its own binding class, which resolves
      // the views inside it.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.yrk;
      FontTextView yrk = rootView.findViewById(id);
      if (yrk == null) {
        break missingId;
      }

      id = R.id.ywc;
      FontTextView ywc = rootView.findViewById(id);
      if (ywc == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActivityOneNewsOneShopBusinessMainBinding((LinearLayout) rootView, clear, dzt,
          editText, endTime, endTimeLabel, itemLayout, layoutEndTime, layoutStartTime, rvList,
          search, srl, startTime, startTimeLabel, timeLayout, binding_titleBar, yrk, ywc);
    }
    // Converts the numeric ID left by the failed step into its package:type/entry resource name.
    // For example, a missing end_time view is reported by its id name, not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
