/*
 * Binds layout_function_menu_widget: the inflated LinearLayout root plus eight looked-up views.
 * These include a ConstraintLayout header, a LinearLayout indicator, a plain View line, a
 * RecyclerView, a ViewPager2 and two FontTextViews. The view found under root_view is stored in
 * the public field rootView, while the private rootView_ holds the inflated root that getRoot
 * returns. bind looks the views up in order and throws for the first one missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutFunctionMenuWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final View line;

  /**
   * View found under R.id.root_view. findViewById also tests the root itself, so this is the same
   * object as getRoot() only if the root carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutFunctionMenuWidgetBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout ctlHeader, @NonNull LinearLayout indicator, @NonNull View line,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull FontTextView tvMore,
      @NonNull FontTextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView_ = rootView_;
    this.ctlHeader = ctlHeader;
    this.indicator = indicator;
    this.line = line;
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutFunctionMenuWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionMenuWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_function_menu_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionMenuWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Inside bind the names swap: the parameter rootView is the inflated root, and the local
      // rootView_ is the root_view lookup, which becomes the public rootView field.
      id = R.id.root_view;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast root goes first and fills the private rootView_ field. The local rootView_ is
      // passed fifth and fills the public rootView field.
      return new LayoutFunctionMenuWidgetBinding((LinearLayout) rootView, ctlHeader, indicator, line,
          rootView_, rvList, tvMore, tvTitle, viewpager);
    }
    // Example: if every view except viewpager is found, the last break leaves id at
    // R.id.viewpager, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
