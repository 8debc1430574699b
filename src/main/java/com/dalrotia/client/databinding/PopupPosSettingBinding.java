/*
 * Gives typed access to the views of the popup_pos_setting layout: cancel and confirm text views,
 * two image views, a bottom container and the two text inputs pid and vid. inflate creates the
 * tree from that layout, and bind resolves each child by id, in a fixed order, into final fields.
 * The constructor is private, so these are the only ways to get an instance. The root LinearLayout
 * doubles as the layout field.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupPosSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView confirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText pid;

  @NonNull
  public final EditText vid;

  private PopupPosSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FontTextView cancel,
      @NonNull FontTextView confirm, @NonNull ImageView imgClose, @NonNull ImageView imgPrint,
      @NonNull LinearLayout layout, @NonNull EditText pid, @NonNull EditText vid) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.imgClose = imgClose;
    this.imgPrint = imgPrint;
    this.layout = layout;
    this.pid = pid;
    this.vid = vid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout_ attributes and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pos_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null. The root is added after its
      // existing children, keeping the LayoutParams made during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      FontTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      FontTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_print;
      ImageView imgPrint = rootView.findViewById(id);
      if (imgPrint == null) {
        break missingId;
      }

      // layout is the root cast to LinearLayout rather than a child found by id, so id keeps
      // R.id.img_print here. This step cannot take the missing-view branch; a root of another type
      // throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.pid;
      // pid and vid are bound as EditText, so callers read and set their input through these
      // fields. A view under these ids that is not an EditText throws ClassCastException.
      EditText pid = rootView.findViewById(id);
      if (pid == null) {
        break missingId;
      }

      id = R.id.vid;
      EditText vid = rootView.findViewById(id);
      if (vid == null) {
        break missingId;
      }

      // Reached only when all seven id lookups succeeded.
      return new PopupPosSettingBinding((LinearLayout) rootView, bottomLayout, cancel, confirm,
          imgClose, imgPrint, layout, pid, vid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
