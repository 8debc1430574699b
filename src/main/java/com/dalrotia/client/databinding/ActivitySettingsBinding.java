/*
 * Holds typed references to the views of the settings screen layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.activity_settings and hands
 * its root to bind. bind finds each required child by id, throws a NullPointerException naming the
 * first one that is absent, and otherwise passes all of them to the private constructor. The
 * toolbar is held as a nested binding built from its own subtree rather than as a single widget.
 * The fields are final and set once, so a binding stays tied to the view tree it was created from.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the inflated layout, reached through getRoot with the same type that
   * bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAboutUs;

  @NonNull
  public final FrameLayout flAppAuth;

  @NonNull
  public final FrameLayout flBeian;

  @NonNull
  public final FrameLayout flCheckVersion;

  @NonNull
  public final FrameLayout flClearCache;

  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final FrameLayout flDisablePush;

  @NonNull
  public final FrameLayout flDisableRecommend;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flNetNo;

  @NonNull
  public final FrameLayout flSyz;

  @NonNull
  public final ImageView ivElderMode;

  @NonNull
  public final ImageView ivMsgPush;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSyz;

  @NonNull
  public final CommonTitleBarNormalBinding toolbar;

  @NonNull
  public final FontTextView tvAppAuth;

  @NonNull
  public final FontTextView tvBeianNum;

  @NonNull
  public final FontTextView tvCacheSize;

  @NonNull
  public final FontTextView tvFeedback;

  @NonNull
  public final MyCustomButton tvLogOff;

  @NonNull
  public final MyCustomButton tvLoginOut;

  @NonNull
  public final FontTextView tvNetNo;

  @NonNull
  public final FontTextView tvVersionName;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAboutUs,
      @NonNull FrameLayout flAppAuth, @NonNull FrameLayout flBeian,
      @NonNull FrameLayout flCheckVersion, @NonNull FrameLayout flClearCache,
      @NonNull FrameLayout flDevice, @NonNull FrameLayout flDisablePush,
      @NonNull FrameLayout flDisableRecommend, @NonNull FrameLayout flFeedback,
      @NonNull FrameLayout flNetNo, @NonNull FrameLayout flSyz, @NonNull ImageView ivElderMode,
      @NonNull ImageView ivMsgPush, @NonNull ImageView ivRecommend, @NonNull ImageView ivSyz,
      @NonNull CommonTitleBarNormalBinding toolbar, @NonNull FontTextView tvAppAuth,
      @NonNull FontTextView tvBeianNum, @NonNull FontTextView tvCacheSize,
      @NonNull FontTextView tvFeedback, @NonNull MyCustomButton tvLogOff,
      @NonNull MyCustomButton tvLoginOut, @NonNull FontTextView tvNetNo,
      @NonNull FontTextView tvVersionName) {
    this.rootView = rootView;
    this.flAboutUs = flAboutUs;
    this.flAppAuth = flAppAuth;
    this.flBeian = flBeian;
    this.flCheckVersion = flCheckVersion;
    this.flClearCache = flClearCache;
    this.flDevice = flDevice;
    this.flDisablePush = flDisablePush;
    this.flDisableRecommend = flDisableRecommend;
    this.flFeedback = flFeedback;
    this.flNetNo = flNetNo;
    this.flSyz = flSyz;
    this.ivElderMode = ivElderMode;
    this.ivMsgPush = ivMsgPush;
    this.ivRecommend = ivRecommend;
    this.ivSyz = ivSyz;
    this.toolbar = toolbar;
    this.tvAppAuth = tvAppAuth;
    this.tvBeianNum = tvBeianNum;
    this.tvCacheSize = tvCacheSize;
    this.tvFeedback = tvFeedback;
    this.tvLogOff = tvLogOff;
    this.tvLoginOut = tvLoginOut;
    this.tvNetNo = tvNetNo;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete layout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a screen's content view: there is no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root instead of the parent; a given
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching by hand keeps root as the value handed to bind; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, such as the one returned by inflate; rootView must
   * be a LinearLayout, or the final cast fails with a ClassCastException.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // id always holds the last id tried, so after a break it names the absent view. Lookups run in
    // field order, so if both fl_app_auth and tv_net_no are missing, only fl_app_auth is reported.
    missingId: {
      id = R.id.fl_about_us;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth inside the layout.
      FrameLayout flAboutUs = rootView.findViewById(id);
      if (flAboutUs == null) {
        break missingId;
      }

      id = R.id.fl_app_auth;
      FrameLayout flAppAuth = rootView.findViewById(id);
      if (flAppAuth == null) {
        break missingId;
      }

      id = R.id.fl_beian;
      FrameLayout flBeian = rootView.findViewById(id);
      if (flBeian == null) {
        break missingId;
      }

      id = R.id.fl_check_version;
      FrameLayout flCheckVersion = rootView.findViewById(id);
      if (flCheckVersion == null) {
        break missingId;
      }

      id = R.id.fl_clear_cache;
      FrameLayout flClearCache = rootView.findViewById(id);
      if (flClearCache == null) {
        break missingId;
      }

      id = R.id.fl_device;
      FrameLayout flDevice = rootView.findViewById(id);
      if (flDevice == null) {
        break missingId;
      }

      id = R.id.fl_disable_push;
      FrameLayout flDisablePush = rootView.findViewById(id);
      if (flDisablePush == null) {
        break missingId;
      }

      id = R.id.fl_disable_recommend;
      FrameLayout flDisableRecommend = rootView.findViewById(id);
      if (flDisableRecommend == null) {
        break missingId;
      }

      id = R.id.fl_feedback;
      FrameLayout flFeedback = rootView.findViewById(id);
      if (flFeedback == null) {
        break missingId;
      }

      id = R.id.fl_net_no;
      FrameLayout flNetNo = rootView.findViewById(id);
      if (flNetNo == null) {
        break missingId;
      }

      id = R.id.fl_syz;
      FrameLayout flSyz = rootView.findViewById(id);
      if (flSyz == null) {
        break missingId;
      }

      id = R.id.iv_elder_mode;
      ImageView ivElderMode = rootView.findViewById(id);
      if (ivElderMode == null) {
        break missingId;
      }

      id = R.id.iv_msg_push;
      ImageView ivMsgPush = rootView.findViewById(id);
      if (ivMsgPush == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_syz;
      ImageView ivSyz = rootView.findViewById(id);
      if (ivSyz == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its contents are exposed through a nested binding rather
      // than as one widget.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups run; the field holds this nested binding, not the
      // toolbar View.
      CommonTitleBarNormalBinding binding_toolbar = CommonTitleBarNormalBinding.bind(toolbar);

      id = R.id.tv_app_auth;
      FontTextView tvAppAuth = rootView.findViewById(id);
      if (tvAppAuth == null) {
        break missingId;
      }

      id = R.id.tv_beian_num;
      FontTextView tvBeianNum = rootView.findViewById(id);
      if (tvBeianNum == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      FontTextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      FontTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      // findViewById infers its generic return type from the variable, so a view of another class
      // under this id fails with a ClassCastException here rather than at the null check.
      MyCustomButton tvLogOff = rootView.findViewById(id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      MyCustomButton tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_net_no;
      FontTextView tvNetNo = rootView.findViewById(id);
      if (tvNetNo == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      FontTextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, flAboutUs, flAppAuth, flBeian,
          flCheckVersion, flClearCache, flDevice, flDisablePush, flDisableRecommend, flFeedback,
          flNetNo, flSyz, ivElderMode, ivMsgPush, ivRecommend, ivSyz, binding_toolbar, tvAppAuth,
          tvBeianNum, tvCacheSize, tvFeedback, tvLogOff, tvLoginOut, tvNetNo, tvVersionName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers must catch
    // that type to see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
