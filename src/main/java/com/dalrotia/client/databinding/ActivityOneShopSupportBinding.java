/*
 * Holds typed references to the eleven views of the activity_one_shop_support layout, so callers
 * never look them up by id themselves. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each id in a fixed order and calls the private constructor only after
 * every lookup has succeeded, so every public field is set and non-null. An absent id stops the
 * lookups and raises a NullPointerException naming that id, and the layout root must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneShopSupportBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot; it is the same view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView liveItem;

  @NonNull
  public final ConstraintLayout llBottomContent;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final LinearLayout pictureLayout;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Private, so instances come only from bind after all eleven views were found; the constructor
   * itself checks nothing.
   */
  private ActivityOneShopSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull LinearLayout cameraLayout,
      @NonNull EditText etComment, @NonNull ImageView ivBack, @NonNull RecyclerView liveItem,
      @NonNull ConstraintLayout llBottomContent, @NonNull LinearLayout picLayout,
      @NonNull LinearLayout pictureLayout, @NonNull ImageView refresh,
      @NonNull FontTextView shopName, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.cameraLayout = cameraLayout;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.liveItem = liveItem;
    this.llBottomContent = llBottomContent;
    this.picLayout = picLayout;
    this.pictureLayout = pictureLayout;
    this.refresh = refresh;
    this.shopName = shopName;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the parent supply layout params while the
    // returned view is still the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_one_shop_support, parent, false);
    // Attaching happens here by hand instead; a true flag with a null parent fails at
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopSupportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several views are absent the first one checked is
    // reported; with et_comment and top both missing, id still holds R.id.et_comment when the
    // break runs.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      LinearLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.live_item;
      RecyclerView liveItem = rootView.findViewById(id);
      if (liveItem == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      ConstraintLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      LinearLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.picture_layout;
      LinearLayout pictureLayout = rootView.findViewById(id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityOneShopSupportBinding((ConstraintLayout) rootView, addLayout, cameraLayout,
          etComment, ivBack, liveItem, llBottomContent, picLayout, pictureLayout, refresh, shopName,
          top);
    }
    // Converts the numeric id left by the break into its full resource name, so the message shows
    // a name ending in id/et_comment rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
