/*
 * Holds typed references to the views of the activity_one_shop_cloth_detail layout, so callers
 * reach each widget through a field instead of looking it up themselves. Either inflate overload
 * turns the layout resource into a view tree and hands its root to bind. bind looks up every
 * required id under that root in a fixed order and builds the object through the private
 * constructor only when all lookups succeed. Otherwise it throws, naming the first id it could not
 * find. After construction the object keeps only final references, and getRoot returns the same
 * root view that was bound.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can come only from bind, because the constructor is private, so any instance a caller
 * holds has every field filled with a view found under its root.
 */
public final class ActivityOneShopClothDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed ConstraintLayout because bind casts the
   * root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. Its value is the view bind
   * found for the matching id, so it is non-null for the whole life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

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

  /**
   * Declared as the library CircleImageView type, so bind's cast fails if the view with id image
   * is a plain ImageView.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout24;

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
  public final ImageView supportImage;

  /**
   * The tab strip from the flyco tablayout library. bind requires the view at R.id.tabLayout to be
   * this exact class or a subclass.
   */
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
   * The arguments are positional and several neighbours share a type, for example receiveWay1 to
   * receiveWay4 are all FontTextView. A reordered call in bind would still compile but would put
   * the wrong view in a field, so this list and the call in bind must change together.
   */
  private ActivityOneShopClothDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FontTextView buy, @NonNull ImageView carImage,
      @NonNull ConstraintLayout carLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull CircleImageView image,
      @NonNull ImageView imageView7, @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout24,
      @NonNull FrameLayout llSubject, @NonNull FontTextView marqueeTextView,
      @NonNull LinearLayout money, @NonNull FontTextView name, @NonNull FontTextView num,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel,
      @NonNull LinearLayout qrCodeLayout, @NonNull FontTextView receiveWay1,
      @NonNull FontTextView receiveWay2, @NonNull FontTextView receiveWay3,
      @NonNull FontTextView receiveWay4, @NonNull LinearLayout receiveWayLayout,
      @NonNull LinearLayout scanLayout, @NonNull LinearLayout scrollContainer,
      @NonNull LinearLayout scrollViewLayout, @NonNull ImageView shopAnnounceImage,
      @NonNull LinearLayout shopAnnounceLayout, @NonNull ImageView supportImage,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull FontTextView text,
      @NonNull ConstraintLayout top, @NonNull LinearLayout topBanner, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.linearLayout24 = linearLayout24;
    this.llSubject = llSubject;
    this.marqueeTextView = marqueeTextView;
    this.money = money;
    this.name = name;
    this.num = num;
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
    this.supportImage = supportImage;
    this.tabLayout = tabLayout;
    this.text = text;
    this.top = top;
    this.topBanner = topBanner;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated layout, not the parent passed to inflate, even when the
    // root was attached to that parent.
    return rootView;
  }

  @NonNull
  public static ActivityOneShopClothDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams generated from a container. The
    // caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopClothDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent is still used to build suitable LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_one_shop_cloth_detail, parent, false);
    // Attaching by hand keeps bind working on the layout root in both cases. A caller that passes
    // true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before this call. If bind
    // then throws, the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopClothDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the message built below.
    int id;
    // The block can only end by returning the binding or by a break, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in declaration order and the first miss stops them. If both buy and vp were
      // absent, only the buy id would be reported.
      id = R.id.app_bar_layout;
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view has the id. That null is what triggers the break.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      // The cast is unchecked at compile time. A view with id buy that is not a FontTextView
      // causes a ClassCastException here, not the missing-view error.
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
      // Any view in the tree with this id is accepted, whatever its nesting depth, so the check
      // proves presence and type but not position in the layout.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = (CircleImageView) rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout24 == null) {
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

      id = R.id.support_image;
      ImageView supportImage = (ImageView) rootView.findViewById(id);
      if (supportImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view at this id of another class throws ClassCastException. This lookup belongs to the
      // same all-or-nothing chain as the others.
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
      // This is the last lookup. Reaching the line after it means all 34 child views were found
      // and their types matched.
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only here, after every child lookup has
      // passed. A layout whose top view is another class therefore fails with ClassCastException
      // at this point.
      return new ActivityOneShopClothDetailBinding((ConstraintLayout) rootView, appBarLayout, buy,
          carImage, carLayout, coordinatorLayout, horizontalScrollView, image, imageView7, ivBack,
          linearLayout24, llSubject, marqueeTextView, money, name, num, price, priceLabel,
          qrCodeLayout, receiveWay1, receiveWay2, receiveWay3, receiveWay4, receiveWayLayout,
          scanLayout, scrollContainer, scrollViewLayout, shopAnnounceImage, shopAnnounceLayout,
          supportImage, tabLayout, text, top, topBanner, vp);
    }
    // Reached only through a break, so id is the first view that was not found. getResourceName
    // gives the package:type/entry form, for example "com.dalrotia.client:id/buy" when the buy view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. A layout
    // missing any required id therefore fails while binding, before any field could be read as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
