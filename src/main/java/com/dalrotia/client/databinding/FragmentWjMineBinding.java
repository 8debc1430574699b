/*
 * Gives typed, non-null references to thirty views of the fragment_wj_mine layout, whose root is a
 * NestedScrollView. Both inflate overloads create the layout and pass its root to bind, which
 * searches the root's descendants for each id in field order. If all thirty are found, bind builds
 * the immutable holder; on the first one missing, it stops and throws with that id's resource
 * name. The binding only hands out views and sets no text, visibility or listeners itself.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWjMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; since a NestedScrollView holds a single direct child, every lookup in
   * bind finds its view somewhere under that child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView idTvUserScore;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * llLogin and llNoLogin are both required: bind fails if either is absent, so the layout must
   * contain both at once.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final LinearLayout llPersonalHome;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final LinearLayout rlAbout;

  @NonNull
  public final LinearLayout rlActivity;

  /**
   * rlCircle, rlCollection and rlTopic are FrameLayouts, while the other rl fields are
   * LinearLayouts; changing a view's class in the layout means changing its field type here too,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlCircle;

  @NonNull
  public final FrameLayout rlCollection;

  @NonNull
  public final LinearLayout rlFeedback;

  @NonNull
  public final LinearLayout rlMessage;

  @NonNull
  public final LinearLayout rlReview;

  @NonNull
  public final LinearLayout rlSetting;

  @NonNull
  public final LinearLayout rlShop;

  @NonNull
  public final LinearLayout rlSupport;

  @NonNull
  public final FrameLayout rlTopic;

  @NonNull
  public final LinearLayout rlWallet;

  /**
   * The only RecyclerView here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout scoreLayout;

  /**
   * Held as a TextView, so any TextView subclass placed under this id in the layout is accepted.
   */
  @NonNull
  public final TextView signButton;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvNetNo;

  @NonNull
  public final TextView tvReportEmail;

  @NonNull
  public final TextView tvReportPhone;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Parameters run in the same order as the fields and as the call in bind; fourteen are
   * LinearLayout and eleven are TextView, so a swapped pair would compile and silently bind the
   * wrong view.
   */
  private FragmentWjMineBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView idTvUserScore, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llNoLogin,
      @NonNull LinearLayout llPersonalHome, @NonNull TextView myScore,
      @NonNull LinearLayout rlAbout, @NonNull LinearLayout rlActivity, @NonNull FrameLayout rlCircle,
      @NonNull FrameLayout rlCollection, @NonNull LinearLayout rlFeedback,
      @NonNull LinearLayout rlMessage, @NonNull LinearLayout rlReview,
      @NonNull LinearLayout rlSetting, @NonNull LinearLayout rlShop, @NonNull LinearLayout rlSupport,
      @NonNull FrameLayout rlTopic, @NonNull LinearLayout rlWallet, @NonNull RecyclerView rvList,
      @NonNull LinearLayout scoreLayout, @NonNull TextView signButton,
      @NonNull LinearLayout signLayout, @NonNull TextView tvAuth, @NonNull TextView tvBeian,
      @NonNull TextView tvLoginBtn, @NonNull TextView tvNetNo, @NonNull TextView tvReportEmail,
      @NonNull TextView tvReportPhone, @NonNull TextView tvUserName, @NonNull TextView tvUserSign) {
    // Each field is final and set once here, so the views a caller gets cannot be replaced after
    // binding.
    this.rootView = rootView;
    this.idTvUserScore = idTvUserScore;
    this.ivUserAvatar = ivUserAvatar;
    this.llLogin = llLogin;
    this.llNoLogin = llNoLogin;
    this.llPersonalHome = llPersonalHome;
    this.myScore = myScore;
    this.rlAbout = rlAbout;
    this.rlActivity = rlActivity;
    this.rlCircle = rlCircle;
    this.rlCollection = rlCollection;
    this.rlFeedback = rlFeedback;
    this.rlMessage = rlMessage;
    this.rlReview = rlReview;
    this.rlSetting = rlSetting;
    this.rlShop = rlShop;
    this.rlSupport = rlSupport;
    this.rlTopic = rlTopic;
    this.rlWallet = rlWallet;
    this.rvList = rvList;
    this.scoreLayout = scoreLayout;
    this.signButton = signButton;
    this.signLayout = signLayout;
    this.tvAuth = tvAuth;
    this.tvBeian = tvBeian;
    this.tvLoginBtn = tvLoginBtn;
    this.tvNetNo = tvNetNo;
    this.tvReportEmail = tvReportEmail;
    this.tvReportPhone = tvReportPhone;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWjMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWjMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent; attaching is done by
    // the explicit addView, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_wj_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWjMineBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Checks run in field order and stop at the first miss: with tv_auth absent, for example, the
    // twenty-two lookups before it succeed, the break skips everything after, and the message ends
    // with id/tv_auth.
    missingId: {
      id = R.id.id_tv_user_score;
      TextView idTvUserScore = rootView.findViewById(id);
      if (idTvUserScore == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // CircleImageView comes from an external library; the layout must use that class, or a
      // subclass, under this id.
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_no_login;
      LinearLayout llNoLogin = rootView.findViewById(id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_personal_home;
      LinearLayout llPersonalHome = rootView.findViewById(id);
      if (llPersonalHome == null) {
        break missingId;
      }

      id = R.id.my_score;
      TextView myScore = rootView.findViewById(id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.rl_about;
      LinearLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      LinearLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      FrameLayout rlCircle = rootView.findViewById(id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      FrameLayout rlCollection = rootView.findViewById(id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      LinearLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_message;
      LinearLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_review;
      LinearLayout rlReview = rootView.findViewById(id);
      if (rlReview == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      LinearLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      LinearLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_support;
      LinearLayout rlSupport = rootView.findViewById(id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      FrameLayout rlTopic = rootView.findViewById(id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.rl_wallet;
      LinearLayout rlWallet = rootView.findViewById(id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.sign_button;
      TextView signButton = rootView.findViewById(id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = rootView.findViewById(id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_net_no;
      TextView tvNetNo = rootView.findViewById(id);
      if (tvNetNo == null) {
        break missingId;
      }

      id = R.id.tv_report_email;
      TextView tvReportEmail = rootView.findViewById(id);
      if (tvReportEmail == null) {
        break missingId;
      }

      id = R.id.tv_report_phone;
      TextView tvReportPhone = rootView.findViewById(id);
      if (tvReportPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sign;
      TextView tvUserSign = rootView.findViewById(id);
      if (tvUserSign == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a NestedScrollView
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentWjMineBinding((NestedScrollView) rootView, idTvUserScore, ivUserAvatar,
          llLogin, llNoLogin, llPersonalHome, myScore, rlAbout, rlActivity, rlCircle, rlCollection,
          rlFeedback, rlMessage, rlReview, rlSetting, rlShop, rlSupport, rlTopic, rlWallet, rvList,
          scoreLayout, signButton, signLayout, tvAuth, tvBeian, tvLoginBtn, tvNetNo, tvReportEmail,
          tvReportPhone, tvUserName, tvUserSign);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
