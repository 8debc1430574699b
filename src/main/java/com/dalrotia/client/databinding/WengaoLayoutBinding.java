/*
 * Binds the wengao_layout view tree to typed fields: four image views, four font text views, four
 * linear layouts and a nested title bar binding. The inflate overloads inflate the layout
 * detached, optionally add it to the parent, and then call bind. bind looks each child up by id in
 * a fixed order and fails on the first one that is absent. Each field is set once in the private
 * constructor and never changes afterwards.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class WengaoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * Holds a nested binding built from the included title view rather than the view itself, so the
   * title bar's children are reached through this object.
   */
  @NonNull
  public final CommonProvincetitleBarBinding title;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView title2;

  @NonNull
  public final FontTextView title3;

  @NonNull
  public final FontTextView title4;

  @NonNull
  public final LinearLayout wen1;

  @NonNull
  public final LinearLayout wen2;

  @NonNull
  public final LinearLayout wen3;

  @NonNull
  public final LinearLayout wen4;

  private WengaoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull CommonProvincetitleBarBinding title, @NonNull FontTextView title1,
      @NonNull FontTextView title2, @NonNull FontTextView title3, @NonNull FontTextView title4,
      @NonNull LinearLayout wen1, @NonNull LinearLayout wen2, @NonNull LinearLayout wen3,
      @NonNull LinearLayout wen4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.wen1 = wen1;
    this.wen2 = wen2;
    this.wen3 = wen3;
    this.wen4 = wen4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WengaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WengaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // parameters. If attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.wengao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WengaoLayoutBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so after a break out of the labelled block it
    // still names the view that was not found.
    int id;
    // Every lookup that returns null breaks out of this block. The return inside it runs only if
    // all thirteen lookups succeed, so falling through always means a required view is missing.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is handed to the nested binding's bind instead of being stored as a plain
      // view.
      CommonProvincetitleBarBinding binding_title = CommonProvincetitleBarBinding.bind(title);

      id = R.id.title1;
      FontTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      FontTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      FontTextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      FontTextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.wen1;
      LinearLayout wen1 = rootView.findViewById(id);
      if (wen1 == null) {
        break missingId;
      }

      id = R.id.wen2;
      LinearLayout wen2 = rootView.findViewById(id);
      if (wen2 == null) {
        break missingId;
      }

      id = R.id.wen3;
      LinearLayout wen3 = rootView.findViewById(id);
      if (wen3 == null) {
        break missingId;
      }

      id = R.id.wen4;
      LinearLayout wen4 = rootView.findViewById(id);
      if (wen4 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new WengaoLayoutBinding((LinearLayout) rootView, img1, img2, img3, img4,
          binding_title, title1, title2, title3, title4, wen1, wen2, wen3, wen4);
    }
    // getResourceName turns the saved numeric id into its full resource name. For example, a
    // missing wen3 yields a message ending in the package's id/wen3 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
