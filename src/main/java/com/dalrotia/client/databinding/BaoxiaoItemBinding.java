/*
 * Holds typed references to the seven child views of an item layout rooted in a LinearLayout: two
 * EditTexts, a remove button, a RecyclerView, an image-selection widget and two FontTextView
 * labels. Both inflate overloads pass the inflated tree to bind. bind looks each view up under the
 * root in field order. It then either builds the binding through the private constructor or
 * throws, naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCropNew;

/**
 * ViewBinding implementation for baoxiao_item layout
 */
public final class BaoxiaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterButton btnRemove;

  @NonNull
  public final RecyclerView imgRecyclerViewBaoxiao;

  @NonNull
  public final EditText money;

  @NonNull
  public final SelectImageLayoutNoUCropNew selectImage;

  @NonNull
  public final FontTextView tip1Baoxiao;

  @NonNull
  public final FontTextView tip2Baoxiao;

  @NonNull
  public final EditText workContent;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private BaoxiaoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterButton btnRemove,
      @NonNull RecyclerView imgRecyclerViewBaoxiao, @NonNull EditText money,
      @NonNull SelectImageLayoutNoUCropNew selectImage, @NonNull FontTextView tip1Baoxiao,
      @NonNull FontTextView tip2Baoxiao, @NonNull EditText workContent) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.imgRecyclerViewBaoxiao = imgRecyclerViewBaoxiao;
    this.money = money;
    this.selectImage = selectImage;
    this.tip1Baoxiao = tip1Baoxiao;
    this.tip2Baoxiao = tip2Baoxiao;
    this.workContent = workContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaoxiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaoxiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.baoxiao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaoxiaoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run top to bottom and stop at the first null; if both money and workContent are
    // absent, the message names money because it is checked first.
    missingId: {
      id = R.id.btnRemove;
      ImageFilterButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.img_recyclerView_baoxiao;
      RecyclerView imgRecyclerViewBaoxiao = rootView.findViewById(id);
      if (imgRecyclerViewBaoxiao == null) {
        break missingId;
      }

      id = R.id.money;
      EditText money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.select_image;
      // findViewById is generic, so its result is cast to the custom widget type on assignment; a
      // view with this id of another class fails with ClassCastException.
      SelectImageLayoutNoUCropNew selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tip1_baoxiao;
      FontTextView tip1Baoxiao = rootView.findViewById(id);
      if (tip1Baoxiao == null) {
        break missingId;
      }

      id = R.id.tip2_baoxiao;
      FontTextView tip2Baoxiao = rootView.findViewById(id);
      if (tip2Baoxiao == null) {
        break missingId;
      }

      id = R.id.workContent;
      EditText workContent = rootView.findViewById(id);
      if (workContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast fails with
      // ClassCastException for any root that is not a LinearLayout.
      return new BaoxiaoItemBinding((LinearLayout) rootView, btnRemove, imgRecyclerViewBaoxiao,
          money, selectImage, tip1Baoxiao, tip2Baoxiao, workContent);
    }
    // The thrown NullPointerException carries the resource name of the id left in id, so a missing
    // workContent yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
