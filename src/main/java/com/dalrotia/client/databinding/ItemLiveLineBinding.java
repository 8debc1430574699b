/*
 * Binds the item_live_line layout, a ConstraintLayout root with eight required children. Two of
 * them, line and view1, are held as plain Views, and six are FontTextViews. Both inflate overloads
 * reach bind, which checks the children in declaration order and stops at the first one missing.
 * Each field is final and non-null once construction succeeds, and instances come only from bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemLiveLineBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as View, so callers get just View methods for line and view1, whatever class the
   * layout gives them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvCategory;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvContent2;

  @NonNull
  public final FontTextView tvLevel;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View view1;

  private ItemLiveLineBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull FontTextView tvCategory, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvContent2, @NonNull FontTextView tvLevel,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.line = line;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; a true
    // attachToParent then attaches it explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLineBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id still holds the view that was not found.
    int id;
    missingId: {
      // Lookups follow the field order. For example, if line and tv_category resolve but
      // tv_content is absent, id stays R.id.tv_content and the remaining five ids are never
      // searched.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_category;
      FontTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      FontTextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all eight lookups succeed.
      return new ItemLiveLineBinding((ConstraintLayout) rootView, line, tvCategory, tvContent,
          tvContent2, tvLevel, tvTime, tvTitle, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
