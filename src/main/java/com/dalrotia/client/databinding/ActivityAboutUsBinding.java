/*
 * Holds typed references to the views of the activity_about_us layout. The inflate methods build
 * the layout and pass its root to bind, which looks up each required view by ID and builds the
 * binding only once all are found. BaseActivity reaches the one-argument inflate by reflection. A
 * missing view ends in a NullPointerException naming its resource.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPrivacyPolicy;

  @NonNull
  public final FrameLayout flUserContract;

  @NonNull
  public final ImageView ivAppLogo;

  /**
   * A nested binding over the included title bar, made by CommonTitleBarNormalBinding.bind rather
   * than held as the bare view.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tvAppName;

  @NonNull
  public final FontTextView tvVersionName;

  @NonNull
  public final LinearLayout yuanLayout;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPrivacyPolicy, @NonNull FrameLayout flUserContract,
      @NonNull ImageView ivAppLogo, @NonNull CommonTitleBarNormalBinding titleBar,
      @NonNull FontTextView tvAppName, @NonNull FontTextView tvVersionName,
      @NonNull LinearLayout yuanLayout) {
    this.rootView = rootView;
    this.flPrivacyPolicy = flPrivacyPolicy;
    this.flUserContract = flUserContract;
    this.ivAppLogo = ivAppLogo;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
    this.yuanLayout = yuanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; BaseActivity.inflateBinding finds this one-argument form by
    // reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the result is always the layout's own root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just sought, so the
    // error names the first missing view in field order.
    missingId: {
      id = R.id.fl_privacy_policy;
      FrameLayout flPrivacyPolicy = rootView.findViewById(id);
      if (flPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.fl_user_contract;
      FrameLayout flUserContract = rootView.findViewById(id);
      if (flUserContract == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's own views are checked inside its bind, which may throw for them before the
      // remaining lookups here run.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tv_app_name;
      FontTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      FontTextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.yuan_layout;
      LinearLayout yuanLayout = rootView.findViewById(id);
      if (yuanLayout == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails here with ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, flPrivacyPolicy, flUserContract,
          ivAppLogo, binding_titleBar, tvAppName, tvVersionName, yuanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
