/*
 * Holds typed references to the twenty-six views of the activity_one_shop_vip_shop_detail layout,
 * such as a HorizontalScrollView, the RecyclerView rvList and several nested ConstraintLayout and
 * LinearLayout containers. Either inflate overload creates the layout and passes its root to bind.
 * bind fetches each id in a fixed order and invokes the private constructor only when every view
 * was found, so all public fields are non-null. A missing id ends the lookups with a
 * NullPointerException naming it, and the root has to be a ConstraintLayout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneShopVipShopDetailBinding implements ViewBinding {
  /**
   * Layout root as received by bind, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final ImageView b2bEntry;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  /**
   * Typed as HorizontalScrollView, so bind throws ClassCastException while assigning the looked-up
   * view if the element with this id is another class; each typed field here has the same
   * requirement.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView leftText;

  @NonNull
  public final FontTextView leftTimeText;

  @NonNull
  public final FontTextView marqueeTextView;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final LinearLayout scrollViewLayout;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Reachable only from bind after all twenty-six lookups succeeded. The argument list repeats
   * field types many times (FontTextView, ImageView, LinearLayout), so any reordering must match
   * the call in bind exactly or views end up in the wrong fields without a compile error.
   */
  private ActivityOneShopVipShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull ImageView b2bEntry,
      @NonNull ConstraintLayout bannerLayout, @NonNull FontTextView buy,
      @NonNull ImageView carImage, @NonNull ConstraintLayout carLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageAddress,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull FontTextView leftText,
      @NonNull FontTextView leftTimeText, @NonNull FontTextView marqueeTextView,
      @NonNull LinearLayout money, @NonNull FontTextView num, @NonNull FontTextView price,
      @NonNull FontTextView priceLabel, @NonNull RecyclerView rvList,
      @NonNull LinearLayout scrollContainer, @NonNull LinearLayout scrollViewLayout,
      @NonNull ImageView shopAnnounceImage, @NonNull LinearLayout shopAnnounceLayout,
      @NonNull FontTextView shopName, @NonNull ConstraintLayout top,
      @NonNull LinearLayout topBanner, @NonNull ConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.b2bEntry = b2bEntry;
    this.bannerLayout = bannerLayout;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imageAddress = imageAddress;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.leftText = leftText;
    this.leftTimeText = leftTimeText;
    this.marqueeTextView = marqueeTextView;
    this.money = money;
    this.num = num;
    this.price = price;
    this.priceLabel = priceLabel;
    this.rvList = rvList;
    this.scrollContainer = scrollContainer;
    this.scrollViewLayout = scrollViewLayout;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopName = shopName;
    this.top = top;
    this.topBanner = topBanner;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root with its concrete ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityOneShopVipShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopVipShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; with true the
    // inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_one_shop_vip_shop_detail, parent, false);
    // Attachment is done here instead; a true flag requires a non-null parent, or addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopVipShopDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Each lookup can end the block, so only the first absent id in this order is reported; if
    // both b2b_entry and vip_layout are absent, id is R.id.b2b_entry at the break.
    missingId: {
      id = R.id.address_name;
      FontTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.b2b_entry;
      ImageView b2bEntry = rootView.findViewById(id);
      if (b2bEntry == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_layout;
      ConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      // Some ids here are camelCase (horizontalScrollView, imageView, marqueeTextView,
      // scrollContainer) while others use underscores; the R.id constant must match the layout id
      // exactly as declared.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.left_text;
      FontTextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.left_time_text;
      FontTextView leftTimeText = rootView.findViewById(id);
      if (leftTimeText == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      FontTextView marqueeTextView = rootView.findViewById(id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The id mixes both styles (scrollView_layout) while the field is scrollViewLayout; the
      // lookup goes by the id, not by the field name.
      id = R.id.scrollView_layout;
      LinearLayout scrollViewLayout = rootView.findViewById(id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.shop_announce_image;
      ImageView shopAnnounceImage = rootView.findViewById(id);
      if (shopAnnounceImage == null) {
        break missingId;
      }

      id = R.id.shop_announce_layout;
      LinearLayout shopAnnounceLayout = rootView.findViewById(id);
      if (shopAnnounceLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // Reached only once all twenty-six views are present; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityOneShopVipShopDetailBinding((ConstraintLayout) rootView, addressName,
          b2bEntry, bannerLayout, buy, carImage, carLayout, horizontalScrollView, imageAddress,
          imageView, ivBack, leftText, leftTimeText, marqueeTextView, money, num, price, priceLabel,
          rvList, scrollContainer, scrollViewLayout, shopAnnounceImage, shopAnnounceLayout, shopName,
          top, topBanner, vipLayout);
    }
    // Resolves the failing numeric id to its full resource name so the message names the view,
    // e.g. one ending in id/b2b_entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
