/*
 * Builds a typed holder for one inflated screen layout, so callers reach its 49 child views
 * through final fields instead of repeated lookups. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated root to bind. Bind resolves every
 * child view by id in a fixed order and builds the holder only when all of them are found.
 * Otherwise it throws with the name of the first id that was absent. Once built, the holder's
 * references never change, so they stay tied to the view tree passed to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Every field is final and marked non-null because the only constructor is private and is reached
 * only after bind has checked each lookup for null.
 */
public final class ActivityOneShopDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FontTextView autoBuy;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final FontTextView marqueeTextView;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView payLabel;

  @NonNull
  public final FontTextView payLabel2;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final FontTextView receiveWay1;

  @NonNull
  public final FontTextView receiveWay2;

  @NonNull
  public final FontTextView receiveWay3;

  @NonNull
  public final FontTextView receiveWay4;

  @NonNull
  public final LinearLayout receiveWayLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final LinearLayout scrollViewLayout;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final ConstraintLayout shopDetail;

  @NonNull
  public final FontTextView shopStar;

  /**
   * First of five star image fields, star0 through star4, each bound to its own id; any one of
   * them missing stops the binding.
   */
  @NonNull
  public final ImageView star0;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final ImageView supportImage;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final ViewPager vp;

  /**
   * Only stores the references it is given; callers outside the class must go through bind, which
   * supplies views already checked to be non-null.
   */
  private ActivityOneShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull AppBarLayout appBarLayout,
      @NonNull FontTextView autoBuy, @NonNull FontTextView buy, @NonNull ImageView carImage,
      @NonNull ConstraintLayout carLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView image,
      @NonNull ImageView imageAddress, @NonNull ImageView imagePhone, @NonNull ImageView imageView7,
      @NonNull ImageView ivBack, @NonNull FrameLayout llSubject,
      @NonNull FontTextView marqueeTextView, @NonNull LinearLayout money,
      @NonNull FontTextView name, @NonNull FontTextView num, @NonNull FontTextView payLabel,
      @NonNull FontTextView payLabel2, @NonNull ConstraintLayout payLayout,
      @NonNull FontTextView phoneName, @NonNull FontTextView price,
      @NonNull FontTextView priceLabel, @NonNull LinearLayout qrCodeLayout,
      @NonNull FontTextView receiveWay1, @NonNull FontTextView receiveWay2,
      @NonNull FontTextView receiveWay3, @NonNull FontTextView receiveWay4,
      @NonNull LinearLayout receiveWayLayout, @NonNull LinearLayout scanLayout,
      @NonNull LinearLayout scrollContainer, @NonNull LinearLayout scrollViewLayout,
      @NonNull ImageView shopAnnounceImage, @NonNull LinearLayout shopAnnounceLayout,
      @NonNull ConstraintLayout shopDetail, @NonNull FontTextView shopStar, @NonNull ImageView star0,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull LinearLayout starLayout, @NonNull ImageView supportImage,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull FontTextView text,
      @NonNull ConstraintLayout top, @NonNull LinearLayout topBanner, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.appBarLayout = appBarLayout;
    this.autoBuy = autoBuy;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.llSubject = llSubject;
    this.marqueeTextView = marqueeTextView;
    this.money = money;
    this.name = name;
    this.num = num;
    this.payLabel = payLabel;
    this.payLabel2 = payLabel2;
    this.payLayout = payLayout;
    this.phoneName = phoneName;
    this.price = price;
    this.priceLabel = priceLabel;
    this.qrCodeLayout = qrCodeLayout;
    this.receiveWay1 = receiveWay1;
    this.receiveWay2 = receiveWay2;
    this.receiveWay3 = receiveWay3;
    this.receiveWay4 = receiveWay4;
    this.receiveWayLayout = receiveWayLayout;
    this.scanLayout = scanLayout;
    this.scrollContainer = scrollContainer;
    this.scrollViewLayout = scrollViewLayout;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopDetail = shopDetail;
    this.shopStar = shopStar;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.starLayout = starLayout;
    this.supportImage = supportImage;
    this.tabLayout = tabLayout;
    this.text = text;
    this.top = top;
    this.topBanner = topBanner;
    this.vp = vp;
  }

  /**
   * Returns the exact view handed to bind, not a copy, so adding it to a parent or removing it
   * affects the live screen tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityOneShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; on a missing child view it throws the same
   * NullPointerException as bind, after inflation has already happened.
   */
  @NonNull
  public static ActivityOneShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout parameters can be created for that container, but
    // always with attach set to false; attaching, if wanted, is done by hand below so that the
    // root view itself is what gets bound.
    View root = inflater.inflate(R.layout.activity_one_shop_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here; with
    // a null parent this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup leaves the inflated view already added to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView and returns a holder only when all 49 are
   * present; rootView itself must be a ConstraintLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityOneShopDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; since it is set before each lookup, it still names
    // the failed one when control leaves the labeled block.
    int id;
    // Labeled block used as an early exit: a break jumps past the return to the error code at the
    // end, so the first missing view ends the search.
    missingId: {
      id = R.id.address_name;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // of another class, the cast throws ClassCastException rather than the missing-view error.
      FontTextView addressName = (FontTextView) rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest one is
      // reported; for example, if address_name is found but app_bar_layout is not, id stays at the
      // app_bar_layout constant and the message names that resource.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auto_buy;
      FontTextView autoBuy = (FontTextView) rootView.findViewById(id);
      if (autoBuy == null) {
        break missingId;
      }

      id = R.id.buy;
      FontTextView buy = (FontTextView) rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = (ImageView) rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_layout;
      ConstraintLayout carLayout = (ConstraintLayout) rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = (ImageView) rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = (FrameLayout) rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      FontTextView marqueeTextView = (FontTextView) rootView.findViewById(id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = (LinearLayout) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = (FontTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = (FontTextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pay_label;
      FontTextView payLabel = (FontTextView) rootView.findViewById(id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.pay_label_2;
      FontTextView payLabel2 = (FontTextView) rootView.findViewById(id);
      if (payLabel2 == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = (ConstraintLayout) rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = (FontTextView) rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = (FontTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = (FontTextView) rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      // Four receive-way text views are bound one by one; each has its own id and null check, so
      // the layout must contain all four.
      id = R.id.receive_way_1;
      FontTextView receiveWay1 = (FontTextView) rootView.findViewById(id);
      if (receiveWay1 == null) {
        break missingId;
      }

      id = R.id.receive_way_2;
      FontTextView receiveWay2 = (FontTextView) rootView.findViewById(id);
      if (receiveWay2 == null) {
        break missingId;
      }

      id = R.id.receive_way_3;
      FontTextView receiveWay3 = (FontTextView) rootView.findViewById(id);
      if (receiveWay3 == null) {
        break missingId;
      }

      id = R.id.receive_way_4;
      FontTextView receiveWay4 = (FontTextView) rootView.findViewById(id);
      if (receiveWay4 == null) {
        break missingId;
      }

      id = R.id.receive_way_layout;
      LinearLayout receiveWayLayout = (LinearLayout) rootView.findViewById(id);
      if (receiveWayLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = (LinearLayout) rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = (LinearLayout) rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView_layout;
      LinearLayout scrollViewLayout = (LinearLayout) rootView.findViewById(id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.shop_announce_image;
      ImageView shopAnnounceImage = (ImageView) rootView.findViewById(id);
      if (shopAnnounceImage == null) {
        break missingId;
      }

      id = R.id.shop_announce_layout;
      LinearLayout shopAnnounceLayout = (LinearLayout) rootView.findViewById(id);
      if (shopAnnounceLayout == null) {
        break missingId;
      }

      id = R.id.shop_detail;
      ConstraintLayout shopDetail = (ConstraintLayout) rootView.findViewById(id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = (FontTextView) rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      id = R.id.star0;
      ImageView star0 = (ImageView) rootView.findViewById(id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = (ImageView) rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = (ImageView) rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = (ImageView) rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = (ImageView) rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = (LinearLayout) rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.support_image;
      ImageView supportImage = (ImageView) rootView.findViewById(id);
      if (supportImage == null) {
        break missingId;
      }

      // This field's type is a tab layout class from an outside library, so the view at this id
      // must be that class or a subclass of it.
      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = (SlidingAniTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = (FontTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = (ConstraintLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = (LinearLayout) rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast of rootView happens here,
      // after all child lookups, so a root of the wrong type is detected last.
      return new ActivityOneShopDetailBinding((ConstraintLayout) rootView, addressName, appBarLayout,
          autoBuy, buy, carImage, carLayout, coordinatorLayout, horizontalScrollView, image,
          imageAddress, imagePhone, imageView7, ivBack, llSubject, marqueeTextView, money, name, num,
          payLabel, payLabel2, payLayout, phoneName, price, priceLabel, qrCodeLayout, receiveWay1,
          receiveWay2, receiveWay3, receiveWay4, receiveWayLayout, scanLayout, scrollContainer,
          scrollViewLayout, shopAnnounceImage, shopAnnounceLayout, shopDetail, shopStar, star0,
          star1, star2, star3, star4, starLayout, supportImage, tabLayout, text, top, topBanner,
          vp);
    }
    // getResourceName turns the stored int id into a readable name of the form package:id/entry,
    // which makes the failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException rather than returning null, so callers
    // never receive a half-filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
