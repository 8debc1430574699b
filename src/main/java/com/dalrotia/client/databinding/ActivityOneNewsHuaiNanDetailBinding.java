/*
 * Collects the twenty-three views of the activity_one_news_huai_nan_detail layout into final
 * fields. They include FontTextViews for title, content, replyLabel and replyNone, the fujian
 * LinearLayout, and ten ShapeableImageViews. Also bound are three ConstraintLayout picLayout views
 * plus picLayoutAll, videoLayout with ivPlay, rvContent and the nested red title bar binding.
 * inflate creates the tree and passes its root to bind, which resolves every id in one ordered
 * pass. bind returns a binding only when every view exists; the first missing one stops the pass
 * and raises a NullPointerException with that view's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * The private constructor makes bind the only way to get an instance, and bind passes it only
 * views that have already been checked as non-null.
 */
public final class ActivityOneNewsHuaiNanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final LinearLayout fujian;

  /**
   * Field names drop the underscores of the ids. The unsuffixed iv_news_img is stored in
   * ivNewsImg, and iv_news_img_1 through iv_news_img_9 in ivNewsImg1 through ivNewsImg9.
   */
  @NonNull
  public final ShapeableImageView ivNewsImg;

  @NonNull
  public final ShapeableImageView ivNewsImg1;

  @NonNull
  public final ShapeableImageView ivNewsImg2;

  @NonNull
  public final ShapeableImageView ivNewsImg3;

  @NonNull
  public final ShapeableImageView ivNewsImg4;

  @NonNull
  public final ShapeableImageView ivNewsImg5;

  @NonNull
  public final ShapeableImageView ivNewsImg6;

  @NonNull
  public final ShapeableImageView ivNewsImg7;

  @NonNull
  public final ShapeableImageView ivNewsImg8;

  @NonNull
  public final ShapeableImageView ivNewsImg9;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout picLayout1;

  @NonNull
  public final ConstraintLayout picLayout2;

  @NonNull
  public final ConstraintLayout picLayout3;

  @NonNull
  public final LinearLayout picLayoutAll;

  @NonNull
  public final FontTextView replyLabel;

  @NonNull
  public final FontTextView replyNone;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FontTextView title;

  /**
   * Holds the nested binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  private ActivityOneNewsHuaiNanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull LinearLayout fujian,
      @NonNull ShapeableImageView ivNewsImg, @NonNull ShapeableImageView ivNewsImg1,
      @NonNull ShapeableImageView ivNewsImg2, @NonNull ShapeableImageView ivNewsImg3,
      @NonNull ShapeableImageView ivNewsImg4, @NonNull ShapeableImageView ivNewsImg5,
      @NonNull ShapeableImageView ivNewsImg6, @NonNull ShapeableImageView ivNewsImg7,
      @NonNull ShapeableImageView ivNewsImg8, @NonNull ShapeableImageView ivNewsImg9,
      @NonNull ImageView ivPlay, @NonNull ConstraintLayout picLayout1,
      @NonNull ConstraintLayout picLayout2, @NonNull ConstraintLayout picLayout3,
      @NonNull LinearLayout picLayoutAll, @NonNull FontTextView replyLabel,
      @NonNull FontTextView replyNone, @NonNull RecyclerView rvContent, @NonNull FontTextView title,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.content = content;
    this.fujian = fujian;
    this.ivNewsImg = ivNewsImg;
    this.ivNewsImg1 = ivNewsImg1;
    this.ivNewsImg2 = ivNewsImg2;
    this.ivNewsImg3 = ivNewsImg3;
    this.ivNewsImg4 = ivNewsImg4;
    this.ivNewsImg5 = ivNewsImg5;
    this.ivNewsImg6 = ivNewsImg6;
    this.ivNewsImg7 = ivNewsImg7;
    this.ivNewsImg8 = ivNewsImg8;
    this.ivNewsImg9 = ivNewsImg9;
    this.ivPlay = ivPlay;
    this.picLayout1 = picLayout1;
    this.picLayout2 = picLayout2;
    this.picLayout3 = picLayout3;
    this.picLayoutAll = picLayoutAll;
    this.replyLabel = replyLabel;
    this.replyNone = replyNone;
    this.rvContent = rvContent;
    this.title = title;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsHuaiNanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional addView below is the only attaching
    // step. A null parent together with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_one_news_huai_nan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The twenty-three checks run in sequence and the first failure ends the block. A tree lacking
    // both iv_news_img_5 and video_layout reports only iv_news_img_5, because that check comes
    // first.
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fujian;
      LinearLayout fujian = rootView.findViewById(id);
      if (fujian == null) {
        break missingId;
      }

      id = R.id.iv_news_img;
      // findViewById searches rootView and its descendants and returns the first match for the id.
      // If an id is repeated inside the tree, the field gets whichever view that search reaches
      // first.
      ShapeableImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.iv_news_img_1;
      ShapeableImageView ivNewsImg1 = rootView.findViewById(id);
      if (ivNewsImg1 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_2;
      ShapeableImageView ivNewsImg2 = rootView.findViewById(id);
      if (ivNewsImg2 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_3;
      ShapeableImageView ivNewsImg3 = rootView.findViewById(id);
      if (ivNewsImg3 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_4;
      ShapeableImageView ivNewsImg4 = rootView.findViewById(id);
      if (ivNewsImg4 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_5;
      ShapeableImageView ivNewsImg5 = rootView.findViewById(id);
      if (ivNewsImg5 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_6;
      ShapeableImageView ivNewsImg6 = rootView.findViewById(id);
      if (ivNewsImg6 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_7;
      ShapeableImageView ivNewsImg7 = rootView.findViewById(id);
      if (ivNewsImg7 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_8;
      ShapeableImageView ivNewsImg8 = rootView.findViewById(id);
      if (ivNewsImg8 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_9;
      ShapeableImageView ivNewsImg9 = rootView.findViewById(id);
      if (ivNewsImg9 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pic_layout_1;
      // picLayout1 has the same ConstraintLayout class as the root, but it is matched by id, so it
      // is only ever the view under pic_layout_1.
      ConstraintLayout picLayout1 = rootView.findViewById(id);
      if (picLayout1 == null) {
        break missingId;
      }

      id = R.id.pic_layout_2;
      ConstraintLayout picLayout2 = rootView.findViewById(id);
      if (picLayout2 == null) {
        break missingId;
      }

      id = R.id.pic_layout_3;
      ConstraintLayout picLayout3 = rootView.findViewById(id);
      if (picLayout3 == null) {
        break missingId;
      }

      id = R.id.pic_layout_all;
      LinearLayout picLayoutAll = rootView.findViewById(id);
      if (picLayoutAll == null) {
        break missingId;
      }

      id = R.id.reply_label;
      FontTextView replyLabel = rootView.findViewById(id);
      if (replyLabel == null) {
        break missingId;
      }

      id = R.id.reply_none;
      FontTextView replyNone = rootView.findViewById(id);
      if (replyNone == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before video_layout is checked, so it is created even when
      // that last lookup fails.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.video_layout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The ten ShapeableImageView arguments share one type, so a transposition among them would
      // compile yet bind images to the wrong fields. The order must match the constructor exactly.
      return new ActivityOneNewsHuaiNanDetailBinding((ConstraintLayout) rootView, content, fujian,
          ivNewsImg, ivNewsImg1, ivNewsImg2, ivNewsImg3, ivNewsImg4, ivNewsImg5, ivNewsImg6,
          ivNewsImg7, ivNewsImg8, ivNewsImg9, ivPlay, picLayout1, picLayout2, picLayout3,
          picLayoutAll, replyLabel, replyNone, rvContent, title, binding_titleBar, videoLayout);
    }
    // getResourceName gives the package:type/entry form of the id that stopped the pass.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning, keeps every field of a returned binding set to a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
