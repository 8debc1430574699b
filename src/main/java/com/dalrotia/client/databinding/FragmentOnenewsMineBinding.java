/*
 * Gives typed, final references to the views of the fragment_onenews_mine layout, so calling code
 * can reach each of them without doing its own lookups. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind resolves each required id under that
 * root in a fixed sequence. It then either builds the object through the private constructor or
 * throws a NullPointerException naming the first id it could not find. Nothing here holds mutable
 * state. Once built, the object only hands out the stored root and views, so the one ordering rule
 * is that a binding must exist before its fields are read.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and both inflate overloads end in bind, so bind is the only way to
 * get an instance. Every field is final, so an instance keeps pointing at the same view objects
 * for its whole life. That stays true even if the view tree is later changed, for example if a
 * child is removed from its parent.
 */
public final class FragmentOnenewsMineBinding implements ViewBinding {
  /**
   * Outer view of the layout, typed as LinearLayout because bind casts the view it receives to
   * that class. getRoot returns this exact reference, which is the same object that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are sorted alphabetically by name, in the same order as the constructor parameters and
   * the lookups in bind. Keeping that order in all three places makes it easy to match a field to
   * the argument slot and lookup that fill it. This one is filled from R.id.app_auth_line.
   */
  @NonNull
  public final TextView appAuthLine;

  @NonNull
  public final ImageView appAuthRight;

  @NonNull
  public final LinearLayout beanLayout;

  @NonNull
  public final TextView emailLine;

  @NonNull
  public final ImageView emailRight;

  /**
   * fdJubao1 and fdJubao2 come from two separate ids, fd_jubao_1 and fd_jubao_2. Each is looked up
   * and required on its own, so the absence of either one stops the whole bind.
   */
  @NonNull
  public final ImageView fdJubao1;

  @NonNull
  public final ImageView fdJubao2;

  /**
   * Declared as FontTextView rather than TextView, so the element with id fentxt must be a
   * FontTextView or one of its subclasses. Otherwise the assignment in bind fails with a
   * ClassCastException before the null check is reached.
   */
  @NonNull
  public final FontTextView fentxt;

  @NonNull
  public final FontTextView foucstxt;

  @NonNull
  public final RelativeLayout gdTest;

  @NonNull
  public final TextView gonganLine;

  @NonNull
  public final ImageView gonganRight;

  @NonNull
  public final LinearLayout idBrowseHistory;

  @NonNull
  public final TextView idFollow;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library. The element with id
   * id_img_user_avatar must be of that class or a subclass for the typed lookup in bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView idImgUserAvatar;

  @NonNull
  public final RelativeLayout idLlLogin;

  @NonNull
  public final LinearLayout idLlNoLogin;

  @NonNull
  public final LinearLayout idMyCollection;

  @NonNull
  public final LinearLayout idMyConcerns;

  @NonNull
  public final TextView idRegister;

  @NonNull
  public final TextView idTvBeansNum;

  @NonNull
  public final TextView idTvBrowseNum;

  @NonNull
  public final TextView idTvCollectionNum;

  @NonNull
  public final TextView idTvConcernsNum;

  @NonNull
  public final TextView idTvToLogin;

  @NonNull
  public final FontTextView idTvUserMoney;

  @NonNull
  public final FontTextView idTvUserName;

  @NonNull
  public final FontTextView idTvUserScore;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivAppAuth;

  @NonNull
  public final ImageView ivBeian;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivGongan;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMineAbout;

  @NonNull
  public final ImageView ivMineFeedback;

  @NonNull
  public final ImageView ivMineReport;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivNetNo;

  @NonNull
  public final ImageView ivNotRead;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopSupport;

  @NonNull
  public final ImageView ivXkz;

  /**
   * Typed as plain View, so the lookup for R.id.line accepts an element of any view class. Only
   * its presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout myBeans;

  @NonNull
  public final TextView myBeansText;

  @NonNull
  public final FontTextView myScore;

  @NonNull
  public final TextView netNoLine;

  @NonNull
  public final ImageView netNoRight;

  @NonNull
  public final TextView phoneLine;

  @NonNull
  public final ImageView phoneRight;

  @NonNull
  public final TextView reportLine;

  @NonNull
  public final TextView reviewLine;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final TextView rlActivityLine;

  @NonNull
  public final RelativeLayout rlAppAuth;

  @NonNull
  public final RelativeLayout rlBeian;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlGongan;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView rlMessageLine;

  @NonNull
  public final RelativeLayout rlMineAbout;

  @NonNull
  public final RelativeLayout rlMineFeedback;

  @NonNull
  public final RelativeLayout rlMineReport;

  @NonNull
  public final RelativeLayout rlMineSetting;

  @NonNull
  public final RelativeLayout rlNetNo;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final TextView rlShopLine;

  @NonNull
  public final RelativeLayout rlShopSupport;

  @NonNull
  public final TextView rlShopSupportLine;

  @NonNull
  public final RelativeLayout rlXkz;

  /**
   * Only the RecyclerView reference is held here. Nothing in this class assigns an adapter or a
   * layout manager, so the list stays empty until code using the binding supplies them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final FontTextView selecttxt;

  @NonNull
  public final FontTextView signButton;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final RelativeLayout sxTest;

  @NonNull
  public final RelativeLayout test;

  @NonNull
  public final RelativeLayout topBg;

  @NonNull
  public final FontTextView tvActivity;

  @NonNull
  public final FontTextView tvAppAuth;

  @NonNull
  public final FontTextView tvAppAuthNum;

  @NonNull
  public final FontTextView tvBeian;

  @NonNull
  public final FontTextView tvBeianNum;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvEmailNum;

  @NonNull
  public final FontTextView tvGongan;

  @NonNull
  public final FontTextView tvGonganNum;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvMineAbout;

  @NonNull
  public final FontTextView tvMineFeedback;

  @NonNull
  public final FontTextView tvMineReport;

  @NonNull
  public final FontTextView tvMineSetting;

  @NonNull
  public final FontTextView tvNetNo;

  @NonNull
  public final FontTextView tvNetNoNum;

  /**
   * Several fields share a stem and differ only by prefix or suffix, such as rlPhone, ivPhone,
   * tvPhone, tvPhoneNum, phoneLine and phoneRight. Because the prefix decides where each one
   * sorts, these siblings are spread across the list. A change to one of them usually means
   * finding the others in the fields, the constructor and bind.
   */
  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvPhoneNum;

  @NonNull
  public final FontTextView tvReview;

  @NonNull
  public final FontTextView tvShop;

  @NonNull
  public final FontTextView tvShopSupport;

  @NonNull
  public final FontTextView tvXkz;

  @NonNull
  public final FontTextView tvXkzNum;

  @NonNull
  public final FontTextView userPage;

  @NonNull
  public final TextView xkzLine;

  /**
   * Last field. A view added to the layout gets a field here, a constructor parameter, an
   * assignment, a lookup in bind and an argument in the constructor call, each at its alphabetical
   * position.
   */
  @NonNull
  public final ImageView xkzRight;

  /**
   * Takes the root plus one argument per field, matched by position in the same order as the
   * fields. Many neighbouring parameters share a type, so swapping two of them, such as tvPhone
   * and tvPhoneNum, still compiles but stores each view in the other's field. bind is the only
   * caller, and its argument list must be edited in step with this one.
   */
  private FragmentOnenewsMineBinding(@NonNull LinearLayout rootView, @NonNull TextView appAuthLine,
      @NonNull ImageView appAuthRight, @NonNull LinearLayout beanLayout,
      @NonNull TextView emailLine, @NonNull ImageView emailRight, @NonNull ImageView fdJubao1,
      @NonNull ImageView fdJubao2, @NonNull FontTextView fentxt, @NonNull FontTextView foucstxt,
      @NonNull RelativeLayout gdTest, @NonNull TextView gonganLine,
      @NonNull ImageView gonganRight, @NonNull LinearLayout idBrowseHistory,
      @NonNull TextView idFollow, @NonNull CircleImageView idImgUserAvatar,
      @NonNull RelativeLayout idLlLogin, @NonNull LinearLayout idLlNoLogin,
      @NonNull LinearLayout idMyCollection, @NonNull LinearLayout idMyConcerns,
      @NonNull TextView idRegister, @NonNull TextView idTvBeansNum,
      @NonNull TextView idTvBrowseNum, @NonNull TextView idTvCollectionNum,
      @NonNull TextView idTvConcernsNum, @NonNull TextView idTvToLogin,
      @NonNull FontTextView idTvUserMoney, @NonNull FontTextView idTvUserName,
      @NonNull FontTextView idTvUserScore, @NonNull ImageView ivActivity,
      @NonNull ImageView ivAppAuth, @NonNull ImageView ivBeian, @NonNull ImageView ivEmail,
      @NonNull ImageView ivGongan, @NonNull ImageView ivMessage, @NonNull ImageView ivMineAbout,
      @NonNull ImageView ivMineFeedback, @NonNull ImageView ivMineReport,
      @NonNull ImageView ivMineSetting, @NonNull ImageView ivNetNo, @NonNull ImageView ivNotRead,
      @NonNull ImageView ivPhone, @NonNull ImageView ivReview, @NonNull ImageView ivShop,
      @NonNull ImageView ivShopSupport, @NonNull ImageView ivXkz, @NonNull View line,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout myBeans,
      @NonNull TextView myBeansText, @NonNull FontTextView myScore, @NonNull TextView netNoLine,
      @NonNull ImageView netNoRight, @NonNull TextView phoneLine, @NonNull ImageView phoneRight,
      @NonNull TextView reportLine, @NonNull TextView reviewLine, @NonNull ImageView right,
      @NonNull RelativeLayout rlActivity, @NonNull TextView rlActivityLine,
      @NonNull RelativeLayout rlAppAuth, @NonNull RelativeLayout rlBeian,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlGongan,
      @NonNull RelativeLayout rlMessage, @NonNull TextView rlMessageLine,
      @NonNull RelativeLayout rlMineAbout, @NonNull RelativeLayout rlMineFeedback,
      @NonNull RelativeLayout rlMineReport, @NonNull RelativeLayout rlMineSetting,
      @NonNull RelativeLayout rlNetNo, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlReview, @NonNull RelativeLayout rlShop,
      @NonNull TextView rlShopLine, @NonNull RelativeLayout rlShopSupport,
      @NonNull TextView rlShopSupportLine, @NonNull RelativeLayout rlXkz,
      @NonNull RecyclerView rvList, @NonNull LinearLayout scoreLayout,
      @NonNull FontTextView selecttxt, @NonNull FontTextView signButton,
      @NonNull LinearLayout signLayout, @NonNull RelativeLayout sxTest,
      @NonNull RelativeLayout test, @NonNull RelativeLayout topBg,
      @NonNull FontTextView tvActivity, @NonNull FontTextView tvAppAuth,
      @NonNull FontTextView tvAppAuthNum, @NonNull FontTextView tvBeian,
      @NonNull FontTextView tvBeianNum, @NonNull FontTextView tvEmail,
      @NonNull FontTextView tvEmailNum, @NonNull FontTextView tvGongan,
      @NonNull FontTextView tvGonganNum, @NonNull FontTextView tvMessage,
      @NonNull FontTextView tvMineAbout, @NonNull FontTextView tvMineFeedback,
      @NonNull FontTextView tvMineReport, @NonNull FontTextView tvMineSetting,
      @NonNull FontTextView tvNetNo, @NonNull FontTextView tvNetNoNum,
      @NonNull FontTextView tvPhone, @NonNull FontTextView tvPhoneNum,
      @NonNull FontTextView tvReview, @NonNull FontTextView tvShop,
      @NonNull FontTextView tvShopSupport, @NonNull FontTextView tvXkz,
      @NonNull FontTextView tvXkzNum, @NonNull FontTextView userPage,
      @NonNull TextView xkzLine, @NonNull ImageView xkzRight) {
    // Plain assignments with no checks. Non-null values come from bind, which calls this
    // constructor only after every lookup has returned a view. The @NonNull annotations record
    // that rule but do not enforce it at run time.
    this.rootView = rootView;
    this.appAuthLine = appAuthLine;
    this.appAuthRight = appAuthRight;
    this.beanLayout = beanLayout;
    this.emailLine = emailLine;
    this.emailRight = emailRight;
    this.fdJubao1 = fdJubao1;
    this.fdJubao2 = fdJubao2;
    this.fentxt = fentxt;
    this.foucstxt = foucstxt;
    this.gdTest = gdTest;
    this.gonganLine = gonganLine;
    this.gonganRight = gonganRight;
    this.idBrowseHistory = idBrowseHistory;
    this.idFollow = idFollow;
    this.idImgUserAvatar = idImgUserAvatar;
    this.idLlLogin = idLlLogin;
    this.idLlNoLogin = idLlNoLogin;
    this.idMyCollection = idMyCollection;
    this.idMyConcerns = idMyConcerns;
    this.idRegister = idRegister;
    this.idTvBeansNum = idTvBeansNum;
    this.idTvBrowseNum = idTvBrowseNum;
    this.idTvCollectionNum = idTvCollectionNum;
    this.idTvConcernsNum = idTvConcernsNum;
    this.idTvToLogin = idTvToLogin;
    this.idTvUserMoney = idTvUserMoney;
    this.idTvUserName = idTvUserName;
    this.idTvUserScore = idTvUserScore;
    this.ivActivity = ivActivity;
    this.ivAppAuth = ivAppAuth;
    this.ivBeian = ivBeian;
    this.ivEmail = ivEmail;
    this.ivGongan = ivGongan;
    this.ivMessage = ivMessage;
    this.ivMineAbout = ivMineAbout;
    this.ivMineFeedback = ivMineFeedback;
    this.ivMineReport = ivMineReport;
    this.ivMineSetting = ivMineSetting;
    this.ivNetNo = ivNetNo;
    this.ivNotRead = ivNotRead;
    this.ivPhone = ivPhone;
    this.ivReview = ivReview;
    this.ivShop = ivShop;
    this.ivShopSupport = ivShopSupport;
    this.ivXkz = ivXkz;
    this.line = line;
    this.llContent1 = llContent1;
    this.myBeans = myBeans;
    this.myBeansText = myBeansText;
    this.myScore = myScore;
    this.netNoLine = netNoLine;
    this.netNoRight = netNoRight;
    this.phoneLine = phoneLine;
    this.phoneRight = phoneRight;
    this.reportLine = reportLine;
    this.reviewLine = reviewLine;
    this.right = right;
    this.rlActivity = rlActivity;
    this.rlActivityLine = rlActivityLine;
    this.rlAppAuth = rlAppAuth;
    this.rlBeian = rlBeian;
    this.rlEmail = rlEmail;
    this.rlGongan = rlGongan;
    this.rlMessage = rlMessage;
    this.rlMessageLine = rlMessageLine;
    this.rlMineAbout = rlMineAbout;
    this.rlMineFeedback = rlMineFeedback;
    this.rlMineReport = rlMineReport;
    this.rlMineSetting = rlMineSetting;
    this.rlNetNo = rlNetNo;
    this.rlPhone = rlPhone;
    this.rlReview = rlReview;
    this.rlShop = rlShop;
    this.rlShopLine = rlShopLine;
    this.rlShopSupport = rlShopSupport;
    this.rlShopSupportLine = rlShopSupportLine;
    this.rlXkz = rlXkz;
    this.rvList = rvList;
    this.scoreLayout = scoreLayout;
    this.selecttxt = selecttxt;
    this.signButton = signButton;
    this.signLayout = signLayout;
    this.sxTest = sxTest;
    this.test = test;
    this.topBg = topBg;
    this.tvActivity = tvActivity;
    this.tvAppAuth = tvAppAuth;
    this.tvAppAuthNum = tvAppAuthNum;
    this.tvBeian = tvBeian;
    this.tvBeianNum = tvBeianNum;
    this.tvEmail = tvEmail;
    this.tvEmailNum = tvEmailNum;
    this.tvGongan = tvGongan;
    this.tvGonganNum = tvGonganNum;
    this.tvMessage = tvMessage;
    this.tvMineAbout = tvMineAbout;
    this.tvMineFeedback = tvMineFeedback;
    this.tvMineReport = tvMineReport;
    this.tvMineSetting = tvMineSetting;
    this.tvNetNo = tvNetNo;
    this.tvNetNoNum = tvNetNoNum;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReview = tvReview;
    this.tvShop = tvShop;
    this.tvShopSupport = tvShopSupport;
    this.tvXkz = tvXkz;
    this.tvXkzNum = tvXkzNum;
    this.userPage = userPage;
    this.xkzLine = xkzLine;
    // Each final field must be assigned exactly once in this constructor. A field added to the
    // class without a matching line here makes the class fail to compile.
    this.xkzRight = xkzRight;
  }

  /**
   * Implements ViewBinding.getRoot with a LinearLayout return type. This is a covariant override
   * of the View return type declared by the interface, so callers get the narrower type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not turn the
   * layout_ attributes on the XML root into layout parameters. Passing false also means the
   * three-argument overload never calls addView on the null parent.
   */
  @NonNull
  public static FragmentOnenewsMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_onenews_mine and binds the result. parent may be null only when
   * attachToParent is false. With true and a null parent, the addView call throws a
   * NullPointerException after inflation has already been done.
   */
  @NonNull
  public static FragmentOnenewsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is wanted. That way
    // LayoutInflater returns the layout's own root rather than the parent, which is what bind
    // needs. A non-null parent still lets the inflater build layout parameters of the parent's
    // type for that root.
    View root = inflater.inflate(R.layout.fragment_onenews_mine, parent, false);
    // Attaching is done by hand so the returned view stays the layout root. addView with no index
    // appends it as the last child of parent and keeps the layout parameters created during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If an id is absent, the exception comes from bind while the
    // inflated root is already a child of parent, and it stays attached there.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which contains every required id, not
   * only trees made by the inflate overloads. Each successful call builds a new object, so two
   * calls on the same tree give two bindings that reference the same views.
   */
  @NonNull
  public static FragmentOnenewsMineBinding bind(@NonNull View rootView) {
    // Looks up every view in turn; the first one missing leaves the block with its id kept.
    int id;
    // The label names a plain block, not a loop. break missingId jumps to the code after the
    // closing brace, skipping the constructor call. Java keeps labels in a separate namespace, so
    // the String variable with the same name declared after the block does not clash with it.
    missingId: {
      // id is written before each lookup so that, when a break happens, it still holds the id that
      // failed, and the error message below relies on this. For example, if R.id.app_auth_line is
      // absent, the block is left at this first check and the message ends in id/app_auth_line.
      id = R.id.app_auth_line;
      // findViewById checks the root itself and then its descendants, and returns the first match.
      // If two elements share this id, only one is bound and no error is raised.
      TextView appAuthLine = rootView.findViewById(id);
      // A null result means no view with this id exists in the tree. Every lookup below follows
      // the same pattern, so only the first absent id in the sequence is reported, even when
      // several are absent.
      if (appAuthLine == null) {
        break missingId;
      }

      id = R.id.app_auth_right;
      ImageView appAuthRight = rootView.findViewById(id);
      if (appAuthRight == null) {
        break missingId;
      }

      id = R.id.bean_layout;
      LinearLayout beanLayout = rootView.findViewById(id);
      if (beanLayout == null) {
        break missingId;
      }

      id = R.id.email_line;
      TextView emailLine = rootView.findViewById(id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.email_right;
      ImageView emailRight = rootView.findViewById(id);
      if (emailRight == null) {
        break missingId;
      }

      id = R.id.fd_jubao_1;
      ImageView fdJubao1 = rootView.findViewById(id);
      if (fdJubao1 == null) {
        break missingId;
      }

      id = R.id.fd_jubao_2;
      ImageView fdJubao2 = rootView.findViewById(id);
      if (fdJubao2 == null) {
        break missingId;
      }

      id = R.id.fentxt;
      FontTextView fentxt = rootView.findViewById(id);
      if (fentxt == null) {
        break missingId;
      }

      id = R.id.foucstxt;
      FontTextView foucstxt = rootView.findViewById(id);
      if (foucstxt == null) {
        break missingId;
      }

      id = R.id.gd_test;
      RelativeLayout gdTest = rootView.findViewById(id);
      if (gdTest == null) {
        break missingId;
      }

      id = R.id.gongan_line;
      TextView gonganLine = rootView.findViewById(id);
      if (gonganLine == null) {
        break missingId;
      }

      id = R.id.gongan_right;
      ImageView gonganRight = rootView.findViewById(id);
      if (gonganRight == null) {
        break missingId;
      }

      id = R.id.id_browse_history;
      LinearLayout idBrowseHistory = rootView.findViewById(id);
      if (idBrowseHistory == null) {
        break missingId;
      }

      id = R.id.id_follow;
      TextView idFollow = rootView.findViewById(id);
      if (idFollow == null) {
        break missingId;
      }

      id = R.id.id_img_user_avatar;
      CircleImageView idImgUserAvatar = rootView.findViewById(id);
      if (idImgUserAvatar == null) {
        break missingId;
      }

      id = R.id.id_ll_login;
      RelativeLayout idLlLogin = rootView.findViewById(id);
      if (idLlLogin == null) {
        break missingId;
      }

      id = R.id.id_ll_no_login;
      LinearLayout idLlNoLogin = rootView.findViewById(id);
      if (idLlNoLogin == null) {
        break missingId;
      }

      id = R.id.id_my_collection;
      LinearLayout idMyCollection = rootView.findViewById(id);
      if (idMyCollection == null) {
        break missingId;
      }

      id = R.id.id_my_concerns;
      LinearLayout idMyConcerns = rootView.findViewById(id);
      if (idMyConcerns == null) {
        break missingId;
      }

      id = R.id.id_register;
      TextView idRegister = rootView.findViewById(id);
      if (idRegister == null) {
        break missingId;
      }

      id = R.id.id_tv_beans_num;
      TextView idTvBeansNum = rootView.findViewById(id);
      if (idTvBeansNum == null) {
        break missingId;
      }

      id = R.id.id_tv_browse_num;
      TextView idTvBrowseNum = rootView.findViewById(id);
      if (idTvBrowseNum == null) {
        break missingId;
      }

      id = R.id.id_tv_collection_num;
      TextView idTvCollectionNum = rootView.findViewById(id);
      if (idTvCollectionNum == null) {
        break missingId;
      }

      id = R.id.id_tv_concerns_num;
      TextView idTvConcernsNum = rootView.findViewById(id);
      if (idTvConcernsNum == null) {
        break missingId;
      }

      id = R.id.id_tv_to_login;
      TextView idTvToLogin = rootView.findViewById(id);
      if (idTvToLogin == null) {
        break missingId;
      }

      id = R.id.id_tv_user_money;
      FontTextView idTvUserMoney = rootView.findViewById(id);
      if (idTvUserMoney == null) {
        break missingId;
      }

      id = R.id.id_tv_user_name;
      FontTextView idTvUserName = rootView.findViewById(id);
      if (idTvUserName == null) {
        break missingId;
      }

      id = R.id.id_tv_user_score;
      FontTextView idTvUserScore = rootView.findViewById(id);
      if (idTvUserScore == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_app_auth;
      ImageView ivAppAuth = rootView.findViewById(id);
      if (ivAppAuth == null) {
        break missingId;
      }

      id = R.id.iv_beian;
      ImageView ivBeian = rootView.findViewById(id);
      if (ivBeian == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_gongan;
      ImageView ivGongan = rootView.findViewById(id);
      if (ivGongan == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine_about;
      ImageView ivMineAbout = rootView.findViewById(id);
      if (ivMineAbout == null) {
        break missingId;
      }

      id = R.id.iv_mine_feedback;
      ImageView ivMineFeedback = rootView.findViewById(id);
      if (ivMineFeedback == null) {
        break missingId;
      }

      id = R.id.iv_mine_report;
      ImageView ivMineReport = rootView.findViewById(id);
      if (ivMineReport == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView ivMineSetting = rootView.findViewById(id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.iv_net_no;
      ImageView ivNetNo = rootView.findViewById(id);
      if (ivNetNo == null) {
        break missingId;
      }

      id = R.id.iv_not_read;
      ImageView ivNotRead = rootView.findViewById(id);
      if (ivNotRead == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_support;
      ImageView ivShopSupport = rootView.findViewById(id);
      if (ivShopSupport == null) {
        break missingId;
      }

      id = R.id.iv_xkz;
      ImageView ivXkz = rootView.findViewById(id);
      if (ivXkz == null) {
        break missingId;
      }

      // Because the local is typed View, the assignment cannot throw a cast error. This check
      // fails only when R.id.line is absent.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content_1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.my_beans;
      LinearLayout myBeans = rootView.findViewById(id);
      if (myBeans == null) {
        break missingId;
      }

      id = R.id.my_beans_text;
      TextView myBeansText = rootView.findViewById(id);
      if (myBeansText == null) {
        break missingId;
      }

      id = R.id.my_score;
      FontTextView myScore = rootView.findViewById(id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.net_no_line;
      TextView netNoLine = rootView.findViewById(id);
      if (netNoLine == null) {
        break missingId;
      }

      id = R.id.net_no_right;
      ImageView netNoRight = rootView.findViewById(id);
      if (netNoRight == null) {
        break missingId;
      }

      id = R.id.phone_line;
      TextView phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.phone_right;
      ImageView phoneRight = rootView.findViewById(id);
      if (phoneRight == null) {
        break missingId;
      }

      id = R.id.report_line;
      TextView reportLine = rootView.findViewById(id);
      if (reportLine == null) {
        break missingId;
      }

      id = R.id.review_line;
      TextView reviewLine = rootView.findViewById(id);
      if (reviewLine == null) {
        break missingId;
      }

      // Ids are checked in the alphabetical order of the field names, not in the order they appear
      // in the layout file. If both right and rl_shop were absent, this earlier check would decide
      // the message, which would name right.
      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_activity_line;
      TextView rlActivityLine = rootView.findViewById(id);
      if (rlActivityLine == null) {
        break missingId;
      }

      id = R.id.rl_app_auth;
      RelativeLayout rlAppAuth = rootView.findViewById(id);
      if (rlAppAuth == null) {
        break missingId;
      }

      id = R.id.rl_beian;
      RelativeLayout rlBeian = rootView.findViewById(id);
      if (rlBeian == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = rootView.findViewById(id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_gongan;
      RelativeLayout rlGongan = rootView.findViewById(id);
      if (rlGongan == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_message_line;
      TextView rlMessageLine = rootView.findViewById(id);
      if (rlMessageLine == null) {
        break missingId;
      }

      id = R.id.rl_mine_about;
      RelativeLayout rlMineAbout = rootView.findViewById(id);
      if (rlMineAbout == null) {
        break missingId;
      }

      id = R.id.rl_mine_feedback;
      RelativeLayout rlMineFeedback = rootView.findViewById(id);
      if (rlMineFeedback == null) {
        break missingId;
      }

      id = R.id.rl_mine_report;
      RelativeLayout rlMineReport = rootView.findViewById(id);
      if (rlMineReport == null) {
        break missingId;
      }

      id = R.id.rl_mine_setting;
      RelativeLayout rlMineSetting = rootView.findViewById(id);
      if (rlMineSetting == null) {
        break missingId;
      }

      id = R.id.rl_net_no;
      RelativeLayout rlNetNo = rootView.findViewById(id);
      if (rlNetNo == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_review;
      RelativeLayout rlReview = rootView.findViewById(id);
      if (rlReview == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_shop_line;
      TextView rlShopLine = rootView.findViewById(id);
      if (rlShopLine == null) {
        break missingId;
      }

      id = R.id.rl_shop_support;
      RelativeLayout rlShopSupport = rootView.findViewById(id);
      if (rlShopSupport == null) {
        break missingId;
      }

      id = R.id.rl_shop_support_line;
      TextView rlShopSupportLine = rootView.findViewById(id);
      if (rlShopSupportLine == null) {
        break missingId;
      }

      id = R.id.rl_xkz;
      RelativeLayout rlXkz = rootView.findViewById(id);
      if (rlXkz == null) {
        break missingId;
      }

      // The local is typed as the androidx RecyclerView. An element with this id whose class is
      // not RecyclerView or a subclass makes this assignment throw ClassCastException instead of
      // reaching the null check.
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

      id = R.id.selecttxt;
      FontTextView selecttxt = rootView.findViewById(id);
      if (selecttxt == null) {
        break missingId;
      }

      id = R.id.sign_button;
      FontTextView signButton = rootView.findViewById(id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sx_test;
      RelativeLayout sxTest = rootView.findViewById(id);
      if (sxTest == null) {
        break missingId;
      }

      id = R.id.test;
      RelativeLayout test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.top_bg;
      RelativeLayout topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      FontTextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_app_auth;
      FontTextView tvAppAuth = rootView.findViewById(id);
      if (tvAppAuth == null) {
        break missingId;
      }

      id = R.id.tv_app_auth_num;
      FontTextView tvAppAuthNum = rootView.findViewById(id);
      if (tvAppAuthNum == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      FontTextView tvBeian = rootView.findViewById(id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_beian_num;
      FontTextView tvBeianNum = rootView.findViewById(id);
      if (tvBeianNum == null) {
        break missingId;
      }

      id = R.id.tv_email;
      FontTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_num;
      FontTextView tvEmailNum = rootView.findViewById(id);
      if (tvEmailNum == null) {
        break missingId;
      }

      id = R.id.tv_gongan;
      FontTextView tvGongan = rootView.findViewById(id);
      if (tvGongan == null) {
        break missingId;
      }

      id = R.id.tv_gongan_num;
      FontTextView tvGonganNum = rootView.findViewById(id);
      if (tvGonganNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mine_about;
      FontTextView tvMineAbout = rootView.findViewById(id);
      if (tvMineAbout == null) {
        break missingId;
      }

      id = R.id.tv_mine_feedback;
      FontTextView tvMineFeedback = rootView.findViewById(id);
      if (tvMineFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mine_report;
      FontTextView tvMineReport = rootView.findViewById(id);
      if (tvMineReport == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting;
      FontTextView tvMineSetting = rootView.findViewById(id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tv_net_no;
      FontTextView tvNetNo = rootView.findViewById(id);
      if (tvNetNo == null) {
        break missingId;
      }

      id = R.id.tv_net_no_num;
      FontTextView tvNetNoNum = rootView.findViewById(id);
      if (tvNetNoNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      FontTextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_review;
      FontTextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      FontTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_support;
      FontTextView tvShopSupport = rootView.findViewById(id);
      if (tvShopSupport == null) {
        break missingId;
      }

      id = R.id.tv_xkz;
      FontTextView tvXkz = rootView.findViewById(id);
      if (tvXkz == null) {
        break missingId;
      }

      id = R.id.tv_xkz_num;
      FontTextView tvXkzNum = rootView.findViewById(id);
      if (tvXkzNum == null) {
        break missingId;
      }

      id = R.id.user_page;
      FontTextView userPage = rootView.findViewById(id);
      if (userPage == null) {
        break missingId;
      }

      id = R.id.xkz_line;
      TextView xkzLine = rootView.findViewById(id);
      if (xkzLine == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every id was found, so control reaches the
      // constructor call and the method returns without running the code after the block.
      id = R.id.xkz_right;
      ImageView xkzRight = rootView.findViewById(id);
      if (xkzRight == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed. So a tree that lacks an
      // id reports the missing id even if its root is some other class, while a complete tree with
      // a root of another class throws ClassCastException here. Arguments follow the constructor's
      // alphabetical parameter order.
      return new FragmentOnenewsMineBinding((LinearLayout) rootView, appAuthLine, appAuthRight,
          beanLayout, emailLine, emailRight, fdJubao1, fdJubao2, fentxt, foucstxt, gdTest,
          gonganLine, gonganRight, idBrowseHistory, idFollow, idImgUserAvatar, idLlLogin,
          idLlNoLogin, idMyCollection, idMyConcerns, idRegister, idTvBeansNum, idTvBrowseNum,
          idTvCollectionNum, idTvConcernsNum, idTvToLogin, idTvUserMoney, idTvUserName,
          idTvUserScore, ivActivity, ivAppAuth, ivBeian, ivEmail, ivGongan, ivMessage, ivMineAbout,
          ivMineFeedback, ivMineReport, ivMineSetting, ivNetNo, ivNotRead, ivPhone, ivReview,
          ivShop, ivShopSupport, ivXkz, line, llContent1, myBeans, myBeansText, myScore, netNoLine,
          netNoRight, phoneLine, phoneRight, reportLine, reviewLine, right, rlActivity,
          rlActivityLine, rlAppAuth, rlBeian, rlEmail, rlGongan, rlMessage, rlMessageLine,
          rlMineAbout, rlMineFeedback, rlMineReport, rlMineSetting, rlNetNo, rlPhone, rlReview,
          rlShop, rlShopLine, rlShopSupport, rlShopSupportLine, rlXkz, rvList, scoreLayout,
          selecttxt, signButton, signLayout, sxTest, test, topBg, tvActivity, tvAppAuth,
          tvAppAuthNum, tvBeian, tvBeianNum, tvEmail, tvEmailNum, tvGongan, tvGonganNum, tvMessage,
          tvMineAbout, tvMineFeedback, tvMineReport, tvMineSetting, tvNetNo, tvNetNoNum, tvPhone,
          tvPhoneNum, tvReview, tvShop, tvShopSupport, tvXkz, tvXkzNum, userPage, xkzLine,
          xkzRight);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer into the full name in package:type/entry form, so the message shows a readable id
    // rather than a number. If the id has no name in the current resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never hands back a binding with an empty
    // field, so callers need no null checks on the fields. The exception carries the resolved name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
