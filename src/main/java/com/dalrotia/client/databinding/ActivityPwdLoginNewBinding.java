/*
 * Gives typed access to the password login form: an agreement checkbox, mobile and password
 * inputs, a password toggle image and five text views. Inflate builds the tree from the layout,
 * and bind looks up all nine children by id in declaration order. The first absent child halts
 * binding with a NullPointerException naming it. The fields are set once and exposed directly for
 * the caller to wire up listeners and read input.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityPwdLoginNewBinding implements ViewBinding {
  /**
   * Returned through getRoot after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The agreement checkbox; its checked state is read by the caller, since this class only holds
   * the reference.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  /**
   * This is looked up as an ImageView. What happens when it is tapped, such as changing the
   * password field's input type, is left to the caller.
   */
  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final FontTextView tvForgetPwd;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvSmsCodeLogin;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  private ActivityPwdLoginNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull ImageView passwordToggle,
      @NonNull FontTextView tvForgetPwd, @NonNull FontTextView tvLogin,
      @NonNull FontTextView tvPrivacyPolicy, @NonNull FontTextView tvSmsCodeLogin,
      @NonNull FontTextView tvUserRegisterContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.passwordToggle = passwordToggle;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmsCodeLogin = tvSmsCodeLogin;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root while still using parent for
    // layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pwd_login_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Updating id before every search means a break leaves the failing id in place. For example, a
    // layout without tv_login stops at the sixth check, so the three text views after it are never
    // looked up.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      id = R.id.tv_login;
      FontTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      FontTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_login;
      FontTextView tvSmsCodeLogin = rootView.findViewById(id);
      if (tvSmsCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_register_contract;
      FontTextView tvUserRegisterContract = rootView.findViewById(id);
      if (tvUserRegisterContract == null) {
        break missingId;
      }

      // This is reached only once all nine views are found. The cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityPwdLoginNewBinding((LinearLayout) rootView, cbAgree, etMobile, etPassword,
          passwordToggle, tvForgetPwd, tvLogin, tvPrivacyPolicy, tvSmsCodeLogin,
          tvUserRegisterContract);
    }
    // Converts the failing numeric id into its resource name, such as one ending in
    // id/et_password, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
