/*
 * Binds the real-name verification form, which has an agreement checkbox, name and id inputs, a
 * confirm button text, a contract link text and an included title bar. Inflate builds the layout
 * and bind resolves the six children by id in order. The title bar view is wrapped in a
 * CommonTitleBarNormalBinding as soon as it is found. A missing child aborts the binding with a
 * NullPointerException naming it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  /**
   * This holds the nested binding of the included title bar, not the bar's View.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvVerifyContract;

  private ActivityRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull EditText etId, @NonNull EditText etName,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvVerifyContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etId = etId;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvVerifyContract = tvVerifyContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters, and the view is added on the next lines so that
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search so that a break carries the failing id out of the block.
    // If et_name is missing, binding stops there and the title bar is never bound.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound before tv_confirm and tv_verify_contract are checked, so a later
      // missing view can still abort after this nested binding has been made.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tv_confirm;
      FontTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_verify_contract;
      FontTextView tvVerifyContract = rootView.findViewById(id);
      if (tvVerifyContract == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. A root other than a LinearLayout causes
      // a ClassCastException here.
      return new ActivityRealNameAuthenticationBinding((LinearLayout) rootView, cbAgree, etId, etName,
          binding_titleBar, tvConfirm, tvVerifyContract);
    }
    // getResourceName converts the failing id into a package:id/entry name so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
