/*
 * Binds the views of the shop review layout to typed final fields, including five star images, the
 * shop logo, a video cover and a nested red title bar binding. The inflate methods inflate
 * R.layout.activity_one_shop_review and pass the root to bind. bind checks each required id in
 * order and builds the binding only when all are present; otherwise it throws with the resource
 * name of the first missing id. Apart from the stored views, nothing is shared or changed after
 * construction.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.newki.circle_round.RoundCircleImageView;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Created only by bind, since the constructor is private, so each field of a returned instance
 * holds a view found under the root.
 */
public final class ActivityOneShopReviewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAnonymous;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library, so the view at
   * R.id.iv_shop_logo must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivShopLogo;

  /**
   * The five star images are separate fields, bound from R.id.iv_star_1 to R.id.iv_star_5 in that
   * order.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final RoundCircleImageView ivVideoCover;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAddVideo;

  @NonNull
  public final LinearLayout llAnonymous;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final LinearLayout llStarGroup;

  @NonNull
  public final ConstraintLayout llStars;

  @NonNull
  public final LinearLayout llStatement;

  @NonNull
  public final LinearLayout llVideoCover;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * A nested binding built by CommonTitleBarRedBinding.bind from the view at R.id.title_bar, not
   * the view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvAnonymous;

  @NonNull
  public final FontTextView tvContentCount;

  @NonNull
  public final FontTextView tvRatingText;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvVideoCover;

  /**
   * Stores the arguments with no checks of its own; all non-null guarantees come from bind.
   * Parameter order has to follow the call in bind, since adjacent ImageView and LinearLayout
   * parameters would accept each other without a compile error.
   */
  private ActivityOneShopReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivAnonymous,
      @NonNull CircleImageView ivShopLogo, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull RoundCircleImageView ivVideoCover, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llAddVideo, @NonNull LinearLayout llAnonymous,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llShopInfo,
      @NonNull LinearLayout llStarGroup, @NonNull ConstraintLayout llStars,
      @NonNull LinearLayout llStatement, @NonNull LinearLayout llVideoCover,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvMedia,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvAnonymous,
      @NonNull FontTextView tvContentCount, @NonNull FontTextView tvRatingText,
      @NonNull FontTextView tvShopName, @NonNull FontTextView tvSubmit,
      @NonNull FontTextView tvVideoCover) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAnonymous = ivAnonymous;
    this.ivShopLogo = ivShopLogo;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivVideoCover = ivVideoCover;
    this.llAddImage = llAddImage;
    this.llAddVideo = llAddVideo;
    this.llAnonymous = llAnonymous;
    this.llBottom = llBottom;
    this.llShopInfo = llShopInfo;
    this.llStarGroup = llStarGroup;
    this.llStars = llStars;
    this.llStatement = llStatement;
    this.llVideoCover = llVideoCover;
    this.nsvContent = nsvContent;
    this.rvMedia = rvMedia;
    this.titleBar = titleBar;
    this.tvAnonymous = tvAnonymous;
    this.tvContentCount = tvContentCount;
    this.tvRatingText = tvRatingText;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvVideoCover = tvVideoCover;
  }

  /**
   * Gives back the exact view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root has no LayoutParams taken from a
   * container yet.
   */
  @NonNull
  public static ActivityOneShopReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_one_shop_review, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point, so a throw from bind leaves it inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, with a ConstraintLayout as the root; a
   * different root type fails at the final cast.
   */
  @NonNull
  public static ActivityOneShopReviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    // Falling out of this block through a break is the only way to reach the throw below.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_anonymous;
      ImageView ivAnonymous = rootView.findViewById(id);
      if (ivAnonymous == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      CircleImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      // Checked one by one in order, so when iv_star_3 is missing, id holds R.id.iv_star_3 and
      // stars 4 and 5 are never looked up.
      id = R.id.iv_star_1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundCircleImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_add_video;
      LinearLayout llAddVideo = rootView.findViewById(id);
      if (llAddVideo == null) {
        break missingId;
      }

      id = R.id.ll_anonymous;
      LinearLayout llAnonymous = rootView.findViewById(id);
      if (llAnonymous == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_shop_info;
      LinearLayout llShopInfo = rootView.findViewById(id);
      if (llShopInfo == null) {
        break missingId;
      }

      id = R.id.ll_star_group;
      LinearLayout llStarGroup = rootView.findViewById(id);
      if (llStarGroup == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      ConstraintLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.ll_statement;
      LinearLayout llStatement = rootView.findViewById(id);
      if (llStatement == null) {
        break missingId;
      }

      id = R.id.ll_video_cover;
      LinearLayout llVideoCover = rootView.findViewById(id);
      if (llVideoCover == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      // Only the presence of this view is tested here; its inner views are left to the nested
      // bind.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Called before the lookups that follow, so an exception from the nested bind comes before
      // tv_anonymous and later ids are checked.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_anonymous;
      FontTextView tvAnonymous = rootView.findViewById(id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      FontTextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_rating_text;
      FontTextView tvRatingText = rootView.findViewById(id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_video_cover;
      FontTextView tvVideoCover = rootView.findViewById(id);
      if (tvVideoCover == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, so each argument is non-null.
      return new ActivityOneShopReviewBinding((ConstraintLayout) rootView, etContent, ivAnonymous,
          ivShopLogo, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivVideoCover, llAddImage,
          llAddVideo, llAnonymous, llBottom, llShopInfo, llStarGroup, llStars, llStatement,
          llVideoCover, nsvContent, rvMedia, binding_titleBar, tvAnonymous, tvContentCount,
          tvRatingText, tvShopName, tvSubmit, tvVideoCover);
    }
    // getResourceName gives a name such as package:id/tv_submit, which is more useful in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
