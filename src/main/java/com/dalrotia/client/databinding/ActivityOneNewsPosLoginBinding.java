/*
 * Binds a login layout to typed fields: text inputs, tab-like labels, images and their containers.
 * inflate builds R.layout.activity_one_news_pos_login and hands the root to bind. bind looks up 19
 * required views in a fixed order and constructs the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing view. The layout root must itself be a
 * LinearLayout, as getRoot's type shows.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Each instance is produced by bind through the private constructor. The fields are final, so the
 * references never change after construction.
 */
public final class ActivityOneNewsPosLoginBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It must be a LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final FontTextView codeLine;

  @NonNull
  public final FontTextView codeLogin;

  @NonNull
  public final ConstraintLayout codeLoginLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final FontTextView psdLine;

  @NonNull
  public final FontTextView psdLogin;

  @NonNull
  public final ConstraintLayout psdLoginLayout;

  @NonNull
  public final ConstraintLayout pwdLayout;

  /**
   * Declared as a plain TextView, unlike most labels here, so bind accepts any TextView subclass
   * at this ID.
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final ConstraintLayout userNameLayout;

  /**
   * Stores the references bind has already checked for null. Nothing is validated here.
   */
  private ActivityOneNewsPosLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout codeLayout, @NonNull FontTextView codeLine,
      @NonNull FontTextView codeLogin, @NonNull ConstraintLayout codeLoginLayout,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull EditText etPwd,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull FontTextView label1, @NonNull LinearLayout loginLayout,
      @NonNull FontTextView psdLine, @NonNull FontTextView psdLogin,
      @NonNull ConstraintLayout psdLoginLayout, @NonNull ConstraintLayout pwdLayout,
      @NonNull TextView tvGetCode, @NonNull FontTextView tvLogin,
      @NonNull ConstraintLayout userNameLayout) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.codeLine = codeLine;
    this.codeLogin = codeLogin;
    this.codeLoginLayout = codeLoginLayout;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.label1 = label1;
    this.loginLayout = loginLayout;
    this.psdLine = psdLine;
    this.psdLogin = psdLogin;
    this.psdLoginLayout = psdLoginLayout;
    this.pwdLayout = pwdLayout;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither uses a parent for layout params nor attaches the result.
   */
  @NonNull
  public static ActivityOneNewsPosLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsPosLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams because attachToRoot is false.
    // Attaching is a separate step so that bind always receives the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_one_news_pos_login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every one of the 19 IDs resolves under rootView. The order of the lookups
   * decides which ID is reported when more than one is missing.
   */
  @NonNull
  public static ActivityOneNewsPosLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks here to the code after the block. Only the return at its end
    // escapes without an exception.
    missingId: {
      id = R.id.code_layout;
      ConstraintLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_line;
      FontTextView codeLine = rootView.findViewById(id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.code_login;
      FontTextView codeLogin = rootView.findViewById(id);
      if (codeLogin == null) {
        break missingId;
      }

      id = R.id.code_login_layout;
      ConstraintLayout codeLoginLayout = rootView.findViewById(id);
      if (codeLoginLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      // findViewById's result is cast to the declared local type. A view at et_code that is not an
      // EditText throws ClassCastException instead of being treated as missing.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.label_1;
      FontTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.psd_line;
      FontTextView psdLine = rootView.findViewById(id);
      if (psdLine == null) {
        break missingId;
      }

      id = R.id.psd_login;
      FontTextView psdLogin = rootView.findViewById(id);
      if (psdLogin == null) {
        break missingId;
      }

      id = R.id.psd_login_layout;
      ConstraintLayout psdLoginLayout = rootView.findViewById(id);
      if (psdLoginLayout == null) {
        break missingId;
      }

      id = R.id.pwd_layout;
      ConstraintLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      ConstraintLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails this cast after all lookups
      // have passed.
      return new ActivityOneNewsPosLoginBinding((LinearLayout) rootView, codeLayout, codeLine,
          codeLogin, codeLoginLayout, etCode, etMobile, etPwd, imageView1, imageView2, imageView3,
          label1, loginLayout, psdLine, psdLogin, psdLoginLayout, pwdLayout, tvGetCode, tvLogin,
          userNameLayout);
    }
    // Reports only the first missing ID. For example, with et_mobile absent, id equals
    // R.id.et_mobile, and et_pwd and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
