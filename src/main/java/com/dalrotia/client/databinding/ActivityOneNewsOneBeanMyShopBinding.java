/*
 * Gives typed, non-null references to the views of the activity_one_news_one_bean_my_shop layout,
 * whose root is a LinearLayout. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and passes them
 * all to the private constructor in one call. The nested title bar is held as its own
 * CommonStoreTitleBarBinding rather than as a plain view. If any id is absent, bind stops at the
 * first gap and throws, so a caller gets either a complete binding or none.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers reach each view by reading a public final field instead of calling findViewById again.
 * The only method the ViewBinding interface needs is getRoot. Every field is set once in the
 * constructor, so a binding keeps pointing at the same view objects for as long as it lives.
 */
public final class ActivityOneNewsOneBeanMyShopBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is always the same view object that was passed
   * to bind, after bind's cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView beanLabel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FontTextView centerLabel;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivBackRecord;

  /**
   * ivIcon1 to ivIcon5, llIcon1 to llIcon5 and tvTabName1 to tvTabName5 form matching sets of
   * five, and the digit in each field name matches the digit in its id, for example ivIcon3 comes
   * from iv_icon_3. Code that handles one slot by number has to use the same digit in all three
   * sets.
   */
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
  public final ImageView ivNoDataIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanRecord;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as FontTextView, so the view with id label must be a FontTextView or a subclass of it;
   * otherwise the assignment in bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final FontTextView label;

  /**
   * A plain TextView, unlike most text fields here, so only TextView methods are reachable through
   * it.
   */
  @NonNull
  public final TextView line;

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
  public final ImageView orderRight;

  @NonNull
  public final RelativeLayout rlBackRecord;

  /**
   * Typed as TextView, unlike the RelativeLayout fields around it, and bind assigns the view with
   * id rl_message_line to that type, so the layout must keep a TextView there.
   */
  @NonNull
  public final TextView rlMessageLine;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlScanRecord;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * The binding only holds the RecyclerView and sets no adapter or layout manager on it, so the
   * calling code must attach both before any items are shown.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView shopName;

  /**
   * Holds the object returned by CommonStoreTitleBarBinding.bind for the view found under
   * R.id.title_bar, not that view itself.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView todayMoney;

  @NonNull
  public final FontTextView todayMoneyLabel;

  @NonNull
  public final FontTextView todayOrder;

  @NonNull
  public final FontTextView todayOrderLabel;

  @NonNull
  public final ImageView todayOrderMore;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView tvBackRecord;

  @NonNull
  public final FontTextView tvNoDataText;

  @NonNull
  public final FontTextView tvOrder;

  @NonNull
  public final FontTextView tvRecord;

  @NonNull
  public final FontTextView tvScan;

  @NonNull
  public final FontTextView tvScanRecord;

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

  /**
   * A CircleImageView from the de.hdodenhof library; the lookup in bind requires the view with id
   * user_avatar to be of that type.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FontTextView yesterdayMoney;

  @NonNull
  public final FontTextView yesterdayMoneyLabel;

  @NonNull
  public final FontTextView yesterdayOrder;

  @NonNull
  public final FontTextView yesterdayOrderLabel;

  /**
   * Private, so the only way to get an instance is through bind. Many parameters share a type, so
   * swapping two FontTextView or ImageView arguments would still compile but would wire fields to
   * the wrong views. The argument order in bind's return must therefore match this parameter list
   * exactly.
   */
  private ActivityOneNewsOneBeanMyShopBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bean, @NonNull FontTextView beanLabel,
      @NonNull LinearLayout bottomLayout, @NonNull FontTextView centerLabel,
      @NonNull ConstraintLayout centerLayout, @NonNull LinearLayout empty,
      @NonNull ImageView ivBackRecord, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivNoDataIcon, @NonNull ImageView ivQrCode, @NonNull ImageView ivRecord,
      @NonNull ImageView ivScan, @NonNull ImageView ivScanRecord, @NonNull ImageView ivSetting,
      @NonNull FontTextView label, @NonNull TextView line, @NonNull LinearLayout llIcon1,
      @NonNull LinearLayout llIcon2, @NonNull LinearLayout llIcon3, @NonNull LinearLayout llIcon4,
      @NonNull LinearLayout llIcon5, @NonNull LinearLayout llTab, @NonNull ImageView orderRight,
      @NonNull RelativeLayout rlBackRecord, @NonNull TextView rlMessageLine,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlScanRecord,
      @NonNull RelativeLayout rlSetting, @NonNull RecyclerView rvList, @NonNull ImageView scanIcon,
      @NonNull ScrollView scrollView, @NonNull FontTextView shopName,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull FontTextView todayMoney,
      @NonNull FontTextView todayMoneyLabel, @NonNull FontTextView todayOrder,
      @NonNull FontTextView todayOrderLabel, @NonNull ImageView todayOrderMore,
      @NonNull ConstraintLayout topLayout, @NonNull FontTextView tvBackRecord,
      @NonNull FontTextView tvNoDataText, @NonNull FontTextView tvOrder,
      @NonNull FontTextView tvRecord, @NonNull FontTextView tvScan,
      @NonNull FontTextView tvScanRecord, @NonNull FontTextView tvSetting,
      @NonNull FontTextView tvTabName1, @NonNull FontTextView tvTabName2,
      @NonNull FontTextView tvTabName3, @NonNull FontTextView tvTabName4,
      @NonNull FontTextView tvTabName5, @NonNull CircleImageView userAvatar,
      @NonNull FontTextView yesterdayMoney, @NonNull FontTextView yesterdayMoneyLabel,
      @NonNull FontTextView yesterdayOrder, @NonNull FontTextView yesterdayOrderLabel) {
    // Stores the references without checking them; null cannot reach here through bind, because
    // bind throws before calling the constructor if any lookup returned null.
    this.rootView = rootView;
    this.bean = bean;
    this.beanLabel = beanLabel;
    this.bottomLayout = bottomLayout;
    this.centerLabel = centerLabel;
    this.centerLayout = centerLayout;
    this.empty = empty;
    this.ivBackRecord = ivBackRecord;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivNoDataIcon = ivNoDataIcon;
    this.ivQrCode = ivQrCode;
    this.ivRecord = ivRecord;
    this.ivScan = ivScan;
    this.ivScanRecord = ivScanRecord;
    this.ivSetting = ivSetting;
    this.label = label;
    this.line = line;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.llTab = llTab;
    this.orderRight = orderRight;
    this.rlBackRecord = rlBackRecord;
    this.rlMessageLine = rlMessageLine;
    this.rlOrder = rlOrder;
    this.rlRecord = rlRecord;
    this.rlScan = rlScan;
    this.rlScanRecord = rlScanRecord;
    this.rlSetting = rlSetting;
    this.rvList = rvList;
    this.scanIcon = scanIcon;
    this.scrollView = scrollView;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.todayMoney = todayMoney;
    this.todayMoneyLabel = todayMoneyLabel;
    this.todayOrder = todayOrder;
    this.todayOrderLabel = todayOrderLabel;
    this.todayOrderMore = todayOrderMore;
    this.topLayout = topLayout;
    this.tvBackRecord = tvBackRecord;
    this.tvNoDataText = tvNoDataText;
    this.tvOrder = tvOrder;
    this.tvRecord = tvRecord;
    this.tvScan = tvScan;
    this.tvScanRecord = tvScanRecord;
    this.tvSetting = tvSetting;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName3 = tvTabName3;
    this.tvTabName4 = tvTabName4;
    this.tvTabName5 = tvTabName5;
    this.userAvatar = userAvatar;
    this.yesterdayMoney = yesterdayMoney;
    this.yesterdayMoneyLabel = yesterdayMoneyLabel;
    this.yesterdayOrder = yesterdayOrder;
    this.yesterdayOrderLabel = yesterdayOrderLabel;
  }

  /**
   * Overrides the View return type of ViewBinding with the narrower LinearLayout, so callers that
   * need LinearLayout methods on the root do not have to cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With no parent, LayoutInflater does not apply the layout_
   * attributes of the root element. The returned root stays detached until the caller adds it, for
   * example by passing getRoot() to an activity's setContentView.
   */
  @NonNull
  public static ActivityOneNewsOneBeanMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout parameters can be resolved against it, but
    // attaching is always false here. With false, inflate returns the layout's own root. Passing
    // true would make it return the parent instead, and bind would then search and cast the
    // parent.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_my_shop, parent, false);
    // Attaching is done by hand after inflating. A caller that passes true must also pass a
    // non-null parent; with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups whether or not the root was just attached, since findViewById searches
    // only within the root's own subtree.
    return bind(root);
  }

  /**
   * Also serves callers that already hold the inflated layout. The view passed in must be the root
   * of this layout and a LinearLayout, not a parent or sibling of it.
   */
  @NonNull
  public static ActivityOneNewsOneBeanMyShopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The message built after the block depends on that.
    int id;
    // Each null check breaks out of this block. A break skips every later lookup and the return,
    // and control falls through to the throw below. Reaching the return therefore means every
    // lookup succeeded. For example, if bean and bean_label are found but bottom_layout is not,
    // the break happens with id equal to R.id.bottom_layout.
    missingId: {
      id = R.id.bean;
      // findViewById checks rootView and its descendants and returns the first view with a
      // matching id. The assignment to FontTextView casts that result, so a view of another type
      // fails here with a ClassCastException.
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.bean_label;
      FontTextView beanLabel = rootView.findViewById(id);
      if (beanLabel == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_label;
      FontTextView centerLabel = rootView.findViewById(id);
      if (centerLabel == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_back_record;
      ImageView ivBackRecord = rootView.findViewById(id);
      if (ivBackRecord == null) {
        break missingId;
      }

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

      // This id and R.id.tvNoDataText are camelCase, unlike the snake_case ids around them, so a
      // rename in the layout has to keep that exact spelling.
      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_record;
      ImageView ivScanRecord = rootView.findViewById(id);
      if (ivScanRecord == null) {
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

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.order_right;
      ImageView orderRight = rootView.findViewById(id);
      if (orderRight == null) {
        break missingId;
      }

      id = R.id.rl_back_record;
      RelativeLayout rlBackRecord = rootView.findViewById(id);
      if (rlBackRecord == null) {
        break missingId;
      }

      id = R.id.rl_message_line;
      TextView rlMessageLine = rootView.findViewById(id);
      if (rlMessageLine == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_scan_record;
      RelativeLayout rlScanRecord = rootView.findViewById(id);
      if (rlScanRecord == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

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

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is only handed to the nested binding. The null check
      // comes first, so the nested bind is never given null.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. If it throws, none of the lookups from
      // today_money onward take place.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.today_money;
      FontTextView todayMoney = rootView.findViewById(id);
      if (todayMoney == null) {
        break missingId;
      }

      id = R.id.today_money_label;
      FontTextView todayMoneyLabel = rootView.findViewById(id);
      if (todayMoneyLabel == null) {
        break missingId;
      }

      id = R.id.today_order;
      FontTextView todayOrder = rootView.findViewById(id);
      if (todayOrder == null) {
        break missingId;
      }

      id = R.id.today_order_label;
      FontTextView todayOrderLabel = rootView.findViewById(id);
      if (todayOrderLabel == null) {
        break missingId;
      }

      id = R.id.today_order_more;
      ImageView todayOrderMore = rootView.findViewById(id);
      if (todayOrderMore == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_record;
      FontTextView tvBackRecord = rootView.findViewById(id);
      if (tvBackRecord == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      FontTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_record;
      FontTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      FontTextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_record;
      FontTextView tvScanRecord = rootView.findViewById(id);
      if (tvScanRecord == null) {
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
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.yesterday_money;
      FontTextView yesterdayMoney = rootView.findViewById(id);
      if (yesterdayMoney == null) {
        break missingId;
      }

      id = R.id.yesterday_money_label;
      FontTextView yesterdayMoneyLabel = rootView.findViewById(id);
      if (yesterdayMoneyLabel == null) {
        break missingId;
      }

      id = R.id.yesterday_order;
      FontTextView yesterdayOrder = rootView.findViewById(id);
      if (yesterdayOrder == null) {
        break missingId;
      }

      id = R.id.yesterday_order_label;
      FontTextView yesterdayOrderLabel = rootView.findViewById(id);
      if (yesterdayOrderLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A root of another
      // type that still contains all the ids therefore fails here with a ClassCastException, not
      // with the missing-view exception. The arguments follow the constructor's parameter order
      // one for one, with binding_titleBar in the slot for titleBar.
      return new ActivityOneNewsOneBeanMyShopBinding((LinearLayout) rootView, bean, beanLabel,
          bottomLayout, centerLabel, centerLayout, empty, ivBackRecord, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, ivIcon5, ivNoDataIcon, ivQrCode, ivRecord, ivScan, ivScanRecord, ivSetting,
          label, line, llIcon1, llIcon2, llIcon3, llIcon4, llIcon5, llTab, orderRight, rlBackRecord,
          rlMessageLine, rlOrder, rlRecord, rlScan, rlScanRecord, rlSetting, rvList, scanIcon,
          scrollView, shopName, binding_titleBar, todayMoney, todayMoneyLabel, todayOrder,
          todayOrderLabel, todayOrderMore, topLayout, tvBackRecord, tvNoDataText, tvOrder, tvRecord,
          tvScan, tvScanRecord, tvSetting, tvTabName1, tvTabName2, tvTabName3, tvTabName4,
          tvTabName5, userAvatar, yesterdayMoney, yesterdayMoneyLabel, yesterdayOrder,
          yesterdayOrderLabel);
    }
    // This builds the message from the resource name of the failing id, for example
    // "com.dalrotia.client:id/bean". The lookups run in a fixed order, so the first missing view is
    // the one reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind and both inflate
    // overloads. Code that wants to tolerate a layout without one of these views must catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
