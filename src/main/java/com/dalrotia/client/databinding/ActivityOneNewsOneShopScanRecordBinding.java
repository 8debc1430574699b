/*
 * Gives typed references to the fifteen child views of one layout whose root is a LinearLayout.
 * Among them are a text input, a SmartRefreshLayout and an included title bar wrapped in its own
 * binding. The inflate methods build the layout and hand the root to bind, which may also be used
 * on an existing view. Bind searches for each child by id in a fixed order and calls the private
 * constructor only when every one is found. The first missing child stops it with a
 * NullPointerException that names its id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopScanRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView clear;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FontTextView endTime;

  @NonNull
  public final FontTextView endTimeLabel;

  @NonNull
  public final ConstraintLayout layoutEndTime;

  @NonNull
  public final ConstraintLayout layoutStartTime;

  /**
   * Typed as a plain TextView, unlike the FontTextView fields, so bind accepts any TextView under
   * this id.
   */
  @NonNull
  public final TextView line;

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
   * A CommonStoreTitleBarBinding rather than a view; the included title bar's children are reached
   * through it.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView total;

  /**
   * Private; bind is the only caller and passes each view only after its null check.
   */
  private ActivityOneNewsOneShopScanRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView clear, @NonNull EditText editText, @NonNull FontTextView endTime,
      @NonNull FontTextView endTimeLabel, @NonNull ConstraintLayout layoutEndTime,
      @NonNull ConstraintLayout layoutStartTime, @NonNull TextView line,
      @NonNull RecyclerView rvList, @NonNull FontTextView search, @NonNull SmartRefreshLayout srl,
      @NonNull FontTextView startTime, @NonNull FontTextView startTimeLabel,
      @NonNull LinearLayout timeLayout, @NonNull CommonStoreTitleBarBinding titleBar,
      @NonNull FontTextView total) {
    this.rootView = rootView;
    this.clear = clear;
    this.editText = editText;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.line = line;
    this.rvList = rvList;
    this.search = search;
    this.srl = srl;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.timeLayout = timeLayout;
    this.titleBar = titleBar;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopScanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopScanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; attaching is done
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_scan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopScanRecordBinding bind(@NonNull View rootView) {
    int id;
    // Any failed null check breaks to the throw after this block, and id then still holds the id
    // of that lookup.
    missingId: {
      id = R.id.clear;
      FontTextView clear = rootView.findViewById(id);
      if (clear == null) {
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

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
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
      // If the view under this id is not a SmartRefreshLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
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
      // The title bar is bound before total is looked up, so this nested bind runs even when total
      // is then missing.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.total;
      FontTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type,
      // and only after every lookup has passed.
      return new ActivityOneNewsOneShopScanRecordBinding((LinearLayout) rootView, clear, editText,
          endTime, endTimeLabel, layoutEndTime, layoutStartTime, line, rvList, search, srl,
          startTime, startTimeLabel, timeLayout, binding_titleBar, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
