/*
 * Wraps an item layout rooted in a LinearLayout that holds a remove button, an EditText, an
 * ImageView, a FontTextView label and an image-selection widget. Both inflate overloads build the
 * view tree from the layout resource and pass it to bind. bind checks the five ids in declaration
 * order and builds the binding only when all are found.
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
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCropNew;

/**
 * ViewBinding implementation for cb_img_item layout
 */
public final class CbImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterButton btnRemove;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FontTextView imgName;

  @NonNull
  public final SelectImageLayoutNoUCropNew selectImage;

  /**
   * Only bind calls this, after all five lookups succeeded, so every field is non-null.
   */
  private CbImgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterButton btnRemove,
      @NonNull EditText etIntro, @NonNull ImageView img, @NonNull FontTextView imgName,
      @NonNull SelectImageLayoutNoUCropNew selectImage) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.etIntro = etIntro;
    this.img = img;
    this.imgName = imgName;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; addView attaches the root and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cb_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbImgItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // R.id.btnRemove and R.id.select_image are also looked up by the baoxiao item binding; each
      // lookup runs only under this root, so sharing ids across layouts does not mix their views.
      id = R.id.btnRemove;
      ImageFilterButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_name;
      FontTextView imgName = rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.select_image;
      // The result is cast to the custom widget type on assignment, so a view of another class
      // under this id throws ClassCastException.
      SelectImageLayoutNoUCropNew selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast fails for a root that is not a
      // LinearLayout.
      return new CbImgItemBinding((LinearLayout) rootView, btnRemove, etIntro, img, imgName,
          selectImage);
    }
    // For example, if et_intro is the first id missing, id still holds R.id.et_intro here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
