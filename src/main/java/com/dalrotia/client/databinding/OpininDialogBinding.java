/*
 * Binds the opinin_dialog layout to four typed fields under a LinearLayout root: two buttons, an
 * EditText and a TextView. The inflate overloads create the tree and pass it to bind. bind checks
 * btn_cancel, btn_confirm, op_edi and op_text in that order and throws on the first one missing.
 * Otherwise it builds the instance through the private constructor, so each field is non-null on
 * any object handed out.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class OpininDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText opEdi;

  @NonNull
  public final TextView opText;

  private OpininDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText opEdi, @NonNull TextView opText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.opEdi = opEdi;
    this.opText = opText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpininDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpininDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the root take LayoutParams suited to the parent,
    // while inflate still returns the new root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.opinin_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpininDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that was not found; for example, with op_edi missing, id
    // holds op_edi's ID and the two buttons already found are dropped.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.op_edi;
      EditText opEdi = rootView.findViewById(R.id.op_edi);
      if (opEdi == null) {
        break missingId;
      }

      id = R.id.op_text;
      TextView opText = rootView.findViewById(R.id.op_text);
      if (opText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new OpininDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, opEdi, opText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
