/*
 * Holds the views of the activity_one_news_one_shop_user_center layout as final fields: a
 * LinearLayout root, forty-five child views and one nested binding for the title bar. The inflate
 * overloads create the view tree and hand its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind walks the required ids in a fixed sequence and returns a holder
 * only if every one is found. The first absent id instead ends the walk and is reported in a
 * NullPointerException. The instance shares no state with anything else and sets nothing on the
 * views, so configuring them is left to whoever holds the binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneNewsOneShopUserCenterBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with its type narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final LinearLayout beanChange;


  @NonNull
  public final FontTextView beanLabel;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRechargeRecord;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llIcon5;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout myCouponLayout;

  @NonNull
  public final ImageView orderRight;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlRechargeRecord;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView scanIcon;

  /**
   * Holds a CommonTitleBarNormalBinding built over the title_bar view rather than the view itself,
   * so that view's children are reached through this object.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvOrder;

  @NonNull
  public final FontTextView tvPerson;

  @NonNull
  public final FontTextView tvRechargeRecord;

  @NonNull
  public final FontTextView tvRecord;

  @NonNull
  public final FontTextView tvSetting;

  @NonNull
  public final FontTextView tvTabName1;

  @NonNull
  public final FontTextView tvTabName2;

  @NonNull
  public final FontTextView tvTabName3;

  @NonNull
  public final FontTextView tvTabName4;

  @NonNull
  public final FontTextView tvTabName5;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FontTextView userName;

  /**
   * Only bind calls this. Its parameters are positional and most share a type with their
   * neighbours. This parameter list, the assignments below and the call in bind must therefore
   * stay in step, or views land in the wrong fields without any compile error.
   */
  private ActivityOneNewsOneShopUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bean, @NonNull LinearLayout beanChange,
      @NonNull FontTextView beanLabel, @NonNull ImageView ivAddress, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull ImageView ivPerson, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivRechargeRecord, @NonNull ImageView ivRecord,
      @NonNull ImageView ivSetting, @NonNull FontTextView label, @NonNull LinearLayout llIcon1,
      @NonNull LinearLayout llIcon2, @NonNull LinearLayout llIcon3, @NonNull LinearLayout llIcon4,
      @NonNull LinearLayout llIcon5, @NonNull LinearLayout llTab,
      @NonNull LinearLayout myCouponLayout, @NonNull ImageView orderRight,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlPerson, @NonNull RelativeLayout rlRechargeRecord,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlSetting,
      @NonNull RecyclerView rvList, @NonNull ImageView scanIcon,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvOrder,
      @NonNull FontTextView tvPerson, @NonNull FontTextView tvRechargeRecord,
      @NonNull FontTextView tvRecord, @NonNull FontTextView tvSetting,
      @NonNull FontTextView tvTabName1, @NonNull FontTextView tvTabName2,
      @NonNull FontTextView tvTabName3, @NonNull FontTextView tvTabName4,
      @NonNull FontTextView tvTabName5, @NonNull CircleImageView userAvatar,
      @NonNull FontTextView userName) {
    // Each field is final and assigned once here, so a binding always refers to the views of the
    // one tree it was built from; another inflate or bind yields a separate object.
    this.rootView = rootView;
    this.bean = bean;
    this.beanChange = beanChange;
    this.beanLabel = beanLabel;
    this.ivAddress = ivAddress;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivPerson = ivPerson;
    this.ivQrCode = ivQrCode;
    this.ivRechargeRecord = ivRechargeRecord;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.label = label;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.llTab = llTab;
    this.myCouponLayout = myCouponLayout;
    this.orderRight = orderRight;
    this.rlAddress = rlAddress;
    this.rlOrder = rlOrder;
    this.rlPerson = rlPerson;
    this.rlRechargeRecord = rlRechargeRecord;
    this.rlRecord = rlRecord;
    this.rlSetting = rlSetting;
    this.rvList = rvList;
    this.scanIcon = scanIcon;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvAddress = tvAddress;
    this.tvOrder = tvOrder;
    this.tvPerson = tvPerson;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvRecord = tvRecord;
    this.tvSetting = tvSetting;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName3 = tvTabName3;
    this.tvTabName4 = tvTabName4;
    this.tvTabName5 = tvTabName5;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against until the
    // root is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built against it, but attaching is left
    // to the explicit addView below; attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached, so an id missing from the
    // layout surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopUserCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup stores its id before searching so the shared error path reports exactly the
      // one that failed. Lookups follow field order, so with both bean and label absent the
      // message names bean.
      id = R.id.bean;
      // findViewById also matches rootView itself, so a required id placed on the root element
      // would still be found.
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.bean_change;
      LinearLayout beanChange = rootView.findViewById(id);
      if (beanChange == null) {
        break missingId;
      }


      id = R.id.bean_label;
      FontTextView beanLabel = rootView.findViewById(id);
      if (beanLabel == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      // The iv_icon, ll_icon and tv_tab_name ids form three parallel sets numbered 1 to 5, and all
      // fifteen are required. Removing one numbered item from the layout therefore means removing
      // its field, parameter, assignment and lookup together.
      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_recharge_record;
      ImageView ivRechargeRecord = rootView.findViewById(id);
      if (ivRechargeRecord == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_icon_1;
      LinearLayout llIcon1 = rootView.findViewById(id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_icon_2;
      LinearLayout llIcon2 = rootView.findViewById(id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_icon_3;
      LinearLayout llIcon3 = rootView.findViewById(id);
      if (llIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_icon_4;
      LinearLayout llIcon4 = rootView.findViewById(id);
      if (llIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_icon_5;
      LinearLayout llIcon5 = rootView.findViewById(id);
      if (llIcon5 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.my_coupon_layout;
      LinearLayout myCouponLayout = rootView.findViewById(id);
      if (myCouponLayout == null) {
        break missingId;
      }

      id = R.id.order_right;
      ImageView orderRight = rootView.findViewById(id);
      if (orderRight == null) {
        break missingId;
      }

      // The six rl_ rows each have a tv_ text with the same suffix looked up further down, and all
      // but rl_order also have an iv_ image with that suffix.
      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = rootView.findViewById(id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rl_recharge_record;
      RelativeLayout rlRechargeRecord = rootView.findViewById(id);
      if (rlRechargeRecord == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      // bind only locates rv_list and sets nothing on it, so the RecyclerView has no adapter or
      // layout manager from this class.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it goes straight to CommonTitleBarNormalBinding.bind,
      // whose result is what the titleBar field holds.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, top_layout and every later id is never
      // checked.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_order;
      FontTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_person;
      FontTextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      FontTextView tvRechargeRecord = rootView.findViewById(id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      id = R.id.tv_record;
      FontTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      FontTextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_1;
      FontTextView tvTabName1 = rootView.findViewById(id);
      if (tvTabName1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_2;
      FontTextView tvTabName2 = rootView.findViewById(id);
      if (tvTabName2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_3;
      FontTextView tvTabName3 = rootView.findViewById(id);
      if (tvTabName3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_4;
      FontTextView tvTabName4 = rootView.findViewById(id);
      if (tvTabName4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_5;
      FontTextView tvTabName5 = rootView.findViewById(id);
      if (tvTabName5 == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // findViewById infers its type from this variable, so a view of another class under
      // user_avatar fails with ClassCastException here rather than with the missing-id error.
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. The arguments must
      // follow the constructor's parameter order exactly, since swapping two same-typed views
      // would still compile.
      return new ActivityOneNewsOneShopUserCenterBinding((LinearLayout) rootView, bean, beanChange, beanLabel,
          ivAddress, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivPerson, ivQrCode,
          ivRechargeRecord, ivRecord, ivSetting, label, llIcon1, llIcon2, llIcon3,
          llIcon4, llIcon5, llTab, myCouponLayout,
           orderRight, rlAddress, rlOrder,
          rlPerson, rlRechargeRecord, rlRecord, rlSetting, rvList, scanIcon,
          binding_titleBar, topLayout, tvAddress, tvOrder, tvPerson, tvRechargeRecord, tvRecord,
          tvSetting, tvTabName1, tvTabName2, tvTabName3, tvTabName4, tvTabName5, userAvatar,
          userName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so one missing id is reported even when several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
