/*
 * Binds the xiaohao_item layout to typed fields: text inputs, an image picker widget, labels, an
 * image, a remove button and two inner linear layouts. inflate builds the tree detached,
 * optionally adds it to the parent, and passes it to bind. bind resolves all twelve children by id
 * in declaration order and throws on the first one that is absent, so a returned binding never
 * holds a null field.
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

public final class XiaohaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterButton btnRemove;

  @NonNull
  public final EditText etGuige;

  @NonNull
  public final EditText etItemName;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etRecipient;

  @NonNull
  public final FontTextView imageText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SelectImageLayoutNoUCropNew selectImage;

  /**
   * This field is typed EditText, not a spinner widget, and bind assigns the findViewById result
   * to that type, so callers must use it as a text input.
   */
  @NonNull
  public final EditText spinnerItemType;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LinearLayout xiaohaoGuigeLl;

  @NonNull
  public final LinearLayout xiaohaoRenLl;

  private XiaohaoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterButton btnRemove,
      @NonNull EditText etGuige, @NonNull EditText etItemName, @NonNull EditText etQuantity,
      @NonNull EditText etRecipient, @NonNull FontTextView imageText, @NonNull ImageView img,
      @NonNull SelectImageLayoutNoUCropNew selectImage, @NonNull EditText spinnerItemType,
      @NonNull FontTextView title, @NonNull LinearLayout xiaohaoGuigeLl,
      @NonNull LinearLayout xiaohaoRenLl) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.etGuige = etGuige;
    this.etItemName = etItemName;
    this.etQuantity = etQuantity;
    this.etRecipient = etRecipient;
    this.imageText = imageText;
    this.img = img;
    this.selectImage = selectImage;
    this.spinnerItemType = spinnerItemType;
    this.title = title;
    this.xiaohaoGuigeLl = xiaohaoGuigeLl;
    this.xiaohaoRenLl = xiaohaoRenLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaohaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the view is added below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.xiaohao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of whichever lookup failed is still available for the error
    // message after the break.
    int id;
    // Each null lookup breaks out here. Only a fully resolved tree reaches the return, so the code
    // after the block runs only for a missing view.
    missingId: {
      id = R.id.btnRemove;
      ImageFilterButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.et_guige;
      EditText etGuige = rootView.findViewById(id);
      if (etGuige == null) {
        break missingId;
      }

      id = R.id.et_item_name;
      EditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_recipient;
      EditText etRecipient = rootView.findViewById(id);
      if (etRecipient == null) {
        break missingId;
      }

      id = R.id.image_text;
      FontTextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.select_image;
      // findViewById is generic, so its result is cast to the custom widget type on assignment. A
      // view with this id but another type throws ClassCastException rather than the missing-view
      // error.
      SelectImageLayoutNoUCropNew selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.spinner_item_type;
      EditText spinnerItemType = rootView.findViewById(id);
      if (spinnerItemType == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xiaohao_guige_ll;
      LinearLayout xiaohaoGuigeLl = rootView.findViewById(id);
      if (xiaohaoGuigeLl == null) {
        break missingId;
      }

      id = R.id.xiaohao_ren_ll;
      LinearLayout xiaohaoRenLl = rootView.findViewById(id);
      if (xiaohaoRenLl == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, since that is the type getRoot exposes.
      return new XiaohaoItemBinding((LinearLayout) rootView, btnRemove, etGuige, etItemName,
          etQuantity, etRecipient, imageText, img, selectImage, spinnerItemType, title,
          xiaohaoGuigeLl, xiaohaoRenLl);
    }
    // Converts the failing numeric id to its resource name. For example, a missing et_quantity
    // puts the package's id/et_quantity into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
