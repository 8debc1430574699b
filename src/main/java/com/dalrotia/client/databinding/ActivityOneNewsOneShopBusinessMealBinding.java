/*
 * Gives typed access to the views of the activity_one_news_one_shop_business_meal layout,
 * including an image, a frame container and a refreshable list, through public final fields. Both
 * inflate methods lead to bind, and bind can also be called directly on a root that is already
 * inflated. bind resolves each required child by ID in a fixed order and creates the object only
 * when none is absent. Otherwise it throws an exception that names the first missing ID. The child
 * with ID title_bar is wrapped in a CommonStoreTitleBarBinding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityOneNewsOneShopBusinessMealBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the root to that type
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final FontTextView dzt;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FontTextView endTime;

  @NonNull
  public final FontTextView endTimeLabel;

  /**
   * Resolved from the fl_container ID and exposed with its FrameLayout type so callers can add or
   * replace child views in it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ConstraintLayout layoutEndTime;

  @NonNull
  public final ConstraintLayout layoutStartTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView startTime;

  @NonNull
  public final FontTextView startTimeLabel;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Nested binding for the title bar, created in bind from the view with ID title_bar. It is
   * stored as a binding so that the title bar's own children are reachable through it.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView yrk;

  @NonNull
  public final FontTextView ywc;

  private ActivityOneNewsOneShopBusinessMealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImg, @NonNull FontTextView dzt, @NonNull EditText editText,
      @NonNull FontTextView endTime, @NonNull FontTextView endTimeLabel,
      @NonNull FrameLayout flContainer, @NonNull ImageView imageView11,
      @NonNull LinearLayout itemLayout, @NonNull ConstraintLayout layoutEndTime,
      @NonNull ConstraintLayout layoutStartTime, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull FontTextView startTime,
      @NonNull FontTextView startTimeLabel, @NonNull LinearLayout timeLayout,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull FontTextView yrk,
      @NonNull FontTextView ywc) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.dzt = dzt;
    this.editText = editText;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.flContainer = flContainer;
    this.imageView11 = imageView11;
    this.itemLayout = itemLayout;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.rvList = rvList;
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
  public static ActivityOneNewsOneShopBusinessMealBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and false. The root therefore has no parent-derived
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopBusinessMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so the inflater can create matching layout params. Attaching is
    // left to the explicit addView below, and only happens when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_business_meal, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. A null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopBusinessMealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes its ID into id before searching. A break therefore leaves id set to the
    // view that was not found, and the code after the block reports it. Because the order is
    // fixed, if add_img and rv_list are both missing, add_img is named.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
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

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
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
      // findViewById returns only a plain View for the title bar, so that view is passed to
      // CommonStoreTitleBarBinding to bind the views inside it.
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

      // Reached only when every lookup succeeded. The cast to LinearLayout throws
      // ClassCastException if the root passed to bind has a different type.
      return new ActivityOneNewsOneShopBusinessMealBinding((LinearLayout) rootView, addImg, dzt,
          editText, endTime, endTimeLabel, flContainer, imageView11, itemLayout, layoutEndTime,
          layoutStartTime, rvList, srl, startTime, startTimeLabel, timeLayout, binding_titleBar, yrk,
          ywc);
    }
    // Looks up the resource name of the ID left by the failed step, so the exception message shows
    // something like the fl_container id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
