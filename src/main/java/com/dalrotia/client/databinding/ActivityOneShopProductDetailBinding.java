/*
 * Binds the views of the product detail layout to typed final fields, so callers reach each view
 * without doing their own lookups. Either inflate method inflates
 * R.layout.activity_one_shop_product_detail and passes the root to bind. bind looks up every
 * required id in a fixed order, wraps the title bar view in its own nested binding, and hands all
 * results to the private constructor. The binding keeps no other state: getRoot returns the root
 * that bind received, and a layout lacking any required id makes bind throw instead of returning a
 * partial binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field of a returned
 * binding refers to a view that was found under the given root.
 */
public final class ActivityOneShopProductDetailBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout there; it stays private and is exposed only
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, never reassigned after construction, and holds the view bind found
   * for the matching id, for example add for R.id.add and carImage for R.id.car_image.
   */
  @NonNull
  public final FontTextView add;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final LinearLayout carMoney;

  @NonNull
  public final FontTextView carPrice;

  @NonNull
  public final FontTextView carPriceLabel;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productSale;

  @NonNull
  public final FontTextView productShow;

  @NonNull
  public final FontTextView productStock;

  @NonNull
  public final RelativeLayout rlParam;

  @NonNull
  public final TextView rlParamLine;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView rlServiceLine;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final ImageView supportImage;

  @NonNull
  public final FontTextView textKey;

  @NonNull
  public final FontTextView textValue;

  /**
   * Holds a nested binding rather than a view: bind finds the view at R.id.title_bar and wraps it
   * with CommonTitleBarNormalBinding.bind, so the title bar's inner views are reached through this
   * object.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final FontTextView tvCartLabel;

  @NonNull
  public final FontTextView tvShopLabel;

  @NonNull
  public final FontTextView tvSupportLabel;

  @NonNull
  public final TextView underline;

  @NonNull
  public final WebView wvContent;

  /**
   * Only stores its arguments and checks nothing itself; the non-null guarantee comes from bind,
   * which reaches this call only after every lookup succeeded. Argument order must match the call
   * in bind, because many neighbouring parameters share a type and a swapped pair would still
   * compile.
   */
  private ActivityOneShopProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView add, @NonNull FontTextView buy, @NonNull ImageView carImage,
      @NonNull ConstraintLayout carLayout, @NonNull LinearLayout carMoney,
      @NonNull FontTextView carPrice, @NonNull FontTextView carPriceLabel,
      @NonNull LinearLayout money, @NonNull NestedScrollView nsvContents, @NonNull FontTextView num,
      @NonNull FontTextView oldPrice, @NonNull FontTextView oldPriceLabel,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel,
      @NonNull FontTextView productDesc, @NonNull FontTextView productName,
      @NonNull FontTextView productSale, @NonNull FontTextView productShow,
      @NonNull FontTextView productStock, @NonNull RelativeLayout rlParam,
      @NonNull TextView rlParamLine, @NonNull RelativeLayout rlService,
      @NonNull TextView rlServiceLine, @NonNull RecyclerView rvService, @NonNull ImageView shopIcon,
      @NonNull ImageView supportImage, @NonNull FontTextView textKey,
      @NonNull FontTextView textValue, @NonNull CommonTitleBarNormalBinding titleBar,
      @NonNull LinearLayout topBanner, @NonNull FontTextView tvCartLabel,
      @NonNull FontTextView tvShopLabel, @NonNull FontTextView tvSupportLabel,
      @NonNull TextView underline, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.add = add;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.carMoney = carMoney;
    this.carPrice = carPrice;
    this.carPriceLabel = carPriceLabel;
    this.money = money;
    this.nsvContents = nsvContents;
    this.num = num;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productSale = productSale;
    this.productShow = productShow;
    this.productStock = productStock;
    this.rlParam = rlParam;
    this.rlParamLine = rlParamLine;
    this.rlService = rlService;
    this.rlServiceLine = rlServiceLine;
    this.rvService = rvService;
    this.shopIcon = shopIcon;
    this.supportImage = supportImage;
    this.textKey = textKey;
    this.textValue = textValue;
    this.titleBar = titleBar;
    this.topBanner = topBanner;
    this.tvCartLabel = tvCartLabel;
    this.tvShopLabel = tvShopLabel;
    this.tvSupportLabel = tvSupportLabel;
    this.underline = underline;
    this.wvContent = wvContent;
  }

  /**
   * Returns the same object bind received, so getRoot().findViewById also reaches views under this
   * layout that have no field here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams, so whatever container later adds the view decides
   * its params.
   */
  @NonNull
  public static ActivityOneShopProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself afterwards, because
   * LayoutInflater returns the parent rather than the layout root when attaching, and bind needs
   * the layout root; the parent is still passed so LayoutParams are generated from it.
   */
  @NonNull
  public static ActivityOneShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_shop_product_detail, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one made by inflate, but the root
   * itself must be a ConstraintLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityOneShopProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    // The normal exit is the return at the end of this block, so the code after it runs only after
    // a break, with id still naming the lookup that failed.
    missingId: {
      // Lookups stop at the first null, so when both add and buy are missing only add is reported.
      id = R.id.add;
      FontTextView add = rootView.findViewById(id);
      if (add == null) {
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

      id = R.id.car_money;
      LinearLayout carMoney = rootView.findViewById(id);
      if (carMoney == null) {
        break missingId;
      }

      id = R.id.car_price;
      FontTextView carPrice = rootView.findViewById(id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.car_price_label;
      FontTextView carPriceLabel = rootView.findViewById(id);
      if (carPriceLabel == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.nsv_contents;
      NestedScrollView nsvContents = rootView.findViewById(id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.old_price;
      FontTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_label;
      FontTextView oldPriceLabel = rootView.findViewById(id);
      if (oldPriceLabel == null) {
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

      id = R.id.product_desc;
      FontTextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_sale;
      FontTextView productSale = rootView.findViewById(id);
      if (productSale == null) {
        break missingId;
      }

      id = R.id.product_show;
      FontTextView productShow = rootView.findViewById(id);
      if (productShow == null) {
        break missingId;
      }

      id = R.id.product_stock;
      FontTextView productStock = rootView.findViewById(id);
      if (productStock == null) {
        break missingId;
      }

      id = R.id.rl_param;
      RelativeLayout rlParam = rootView.findViewById(id);
      if (rlParam == null) {
        break missingId;
      }

      id = R.id.rl_param_line;
      TextView rlParamLine = rootView.findViewById(id);
      if (rlParamLine == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_service_line;
      TextView rlServiceLine = rootView.findViewById(id);
      if (rlServiceLine == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.support_image;
      ImageView supportImage = rootView.findViewById(id);
      if (supportImage == null) {
        break missingId;
      }

      id = R.id.text_key;
      FontTextView textKey = rootView.findViewById(id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.text_value;
      FontTextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // Looked up as a plain View and typed only through the nested binding below, so only its
      // presence is checked here.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside the nested bind surfaces
      // before ids such as top_banner are checked.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_cart_label;
      FontTextView tvCartLabel = rootView.findViewById(id);
      if (tvCartLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_label;
      FontTextView tvShopLabel = rootView.findViewById(id);
      if (tvShopLabel == null) {
        break missingId;
      }

      id = R.id.tv_support_label;
      FontTextView tvSupportLabel = rootView.findViewById(id);
      if (tvSupportLabel == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the cast is the last point where this method can
      // fail.
      return new ActivityOneShopProductDetailBinding((ConstraintLayout) rootView, add, buy,
          carImage, carLayout, carMoney, carPrice, carPriceLabel, money, nsvContents, num,
          oldPrice, oldPriceLabel, price, priceLabel, productDesc, productName, productSale,
          productShow, productStock, rlParam, rlParamLine, rlService, rlServiceLine, rvService,
          shopIcon, supportImage, textKey, textValue, binding_titleBar, topBanner, tvCartLabel,
          tvShopLabel, tvSupportLabel, underline, wvContent);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry; for a layout that
    // has R.id.add but not R.id.buy, the message ends in id/buy.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull return of bind true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
