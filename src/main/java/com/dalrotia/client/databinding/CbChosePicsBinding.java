/*
 * Holds references to a picture-choice layout rooted in a LinearLayout: five RadioButtons, two
 * GridLayouts, a FontTextView title, an ImageView and a LinearLayout container. bind resolves all
 * ten ids in the order the fields are declared. It returns a binding only when every one is
 * present; otherwise it throws with the resource name of the first absent id. The inflate
 * overloads only build the tree from the layout resource and then defer to bind, so every instance
 * passes the same checks.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * ViewBinding implementation for cb_chose_pics layout
 */
public final class CbChosePicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout primaryGridLayout;

  @NonNull
  public final RadioButton rbBigImage;

  @NonNull
  public final RadioButton rbLeftImageRightText;

  @NonNull
  public final RadioButton rbLeftTextRightImage;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbThreeImages;

  @NonNull
  public final GridLayout secondaryGridLayout;

  @NonNull
  public final FontTextView secondaryTitle;

  @NonNull
  public final ImageView selectImageButton;

  @NonNull
  public final LinearLayout threeImagesContainer;

  /**
   * Takes the views in the same order in which bind finds them; only bind calls it.
   */
  private CbChosePicsBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout primaryGridLayout, @NonNull RadioButton rbBigImage,
      @NonNull RadioButton rbLeftImageRightText, @NonNull RadioButton rbLeftTextRightImage,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbThreeImages,
      @NonNull GridLayout secondaryGridLayout, @NonNull FontTextView secondaryTitle,
      @NonNull ImageView selectImageButton, @NonNull LinearLayout threeImagesContainer) {
    this.rootView = rootView;
    this.primaryGridLayout = primaryGridLayout;
    this.rbBigImage = rbBigImage;
    this.rbLeftImageRightText = rbLeftImageRightText;
    this.rbLeftTextRightImage = rbLeftTextRightImage;
    this.rbNone = rbNone;
    this.rbThreeImages = rbThreeImages;
    this.secondaryGridLayout = secondaryGridLayout;
    this.secondaryTitle = secondaryTitle;
    this.selectImageButton = selectImageButton;
    this.threeImagesContainer = threeImagesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbChosePicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbChosePicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root as the
    // inflated view itself, which bind requires; addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cb_chose_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbChosePicsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Ten lookups follow in declaration order; the first null one ends the block and is the one
      // reported.
      id = R.id.primaryGridLayout;
      GridLayout primaryGridLayout = rootView.findViewById(id);
      if (primaryGridLayout == null) {
        break missingId;
      }

      // The five RadioButtons are found one by one; bind checks only that each id exists under the
      // root, not how the buttons relate to each other.
      id = R.id.rbBigImage;
      RadioButton rbBigImage = rootView.findViewById(id);
      if (rbBigImage == null) {
        break missingId;
      }

      id = R.id.rbLeftImageRightText;
      RadioButton rbLeftImageRightText = rootView.findViewById(id);
      if (rbLeftImageRightText == null) {
        break missingId;
      }

      id = R.id.rbLeftTextRightImage;
      RadioButton rbLeftTextRightImage = rootView.findViewById(id);
      if (rbLeftTextRightImage == null) {
        break missingId;
      }

      id = R.id.rbNone;
      RadioButton rbNone = rootView.findViewById(id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rbThreeImages;
      RadioButton rbThreeImages = rootView.findViewById(id);
      if (rbThreeImages == null) {
        break missingId;
      }

      id = R.id.secondaryGridLayout;
      GridLayout secondaryGridLayout = rootView.findViewById(id);
      if (secondaryGridLayout == null) {
        break missingId;
      }

      id = R.id.secondaryTitle;
      FontTextView secondaryTitle = rootView.findViewById(id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.selectImageButton;
      // Declared as ImageView; a view with this id that is not an ImageView fails at the implicit
      // cast from findViewById.
      ImageView selectImageButton = rootView.findViewById(id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.threeImagesContainer;
      LinearLayout threeImagesContainer = rootView.findViewById(id);
      if (threeImagesContainer == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CbChosePicsBinding((LinearLayout) rootView, primaryGridLayout, rbBigImage,
          rbLeftImageRightText, rbLeftTextRightImage, rbNone, rbThreeImages, secondaryGridLayout,
          secondaryTitle, selectImageButton, threeImagesContainer);
    }
    // Turns the id of the view that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
