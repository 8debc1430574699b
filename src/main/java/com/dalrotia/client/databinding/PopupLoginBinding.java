/*
 * Wraps the login popup's view tree in typed references. Either inflate overload builds the tree
 * from R.layout.popup_login and passes its root to bind; bind can also be called on a tree
 * inflated elsewhere. bind finds ten required child views by ID and gives them, with the
 * ConstraintLayout root, to the private constructor. Because bind throws on the first missing
 * view, every field of a returned instance is non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * 登录弹窗
 */
public final class PopupLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FontTextView etMobile;

  /**
   * 密码
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final ImageView passwordToggle;

  /**
   * 忘记密码
   */
  @NonNull
  public final FontTextView tvForgetPwd;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontTextView tvLogin;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type, so the
   * argument order in bind must match this list exactly, or views land in the wrong fields with no
   * compile error.
   */
  private PopupLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull FontTextView etMobile, @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llCode, @NonNull FontTextView name,
      @NonNull ImageView passwordToggle, @NonNull FontTextView tvForgetPwd,
      @NonNull FontTextView tvGetCode, @NonNull FontTextView tvLogin) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.name = name;
    this.passwordToggle = passwordToggle;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.popup_login, parent, false);
    // Attachment is done by hand here; with attachToParent true and a null parent, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being tried, so a break carries the first missing ID down to the
    // error message, and later lookups are skipped.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      FontTextView etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_code;
      RelativeLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      ImageView passwordToggle = rootView.findViewById(id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      FontTextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      FontTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new PopupLoginBinding((ConstraintLayout) rootView, etCode, etMobile, etPassword,
          ivBack, llCode, name, passwordToggle, tvForgetPwd, tvGetCode, tvLogin);
    }
    // If et_code and et_mobile are found but et_password is not, id still equals R.id.et_password
    // here, and the message ends with its full name in package:id/et_password form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
