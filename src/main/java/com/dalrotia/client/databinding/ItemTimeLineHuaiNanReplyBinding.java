/*
 * Binds the item_time_line_huai_nan_reply layout to typed references for 23 required descendants
 * of a ConstraintLayout root. These are several FontTextViews, an ImageView, nine
 * ShapeableImageViews numbered 1 to 9, three numbered ConstraintLayouts plus picLayoutAll, and two
 * LinearLayouts. inflate creates the tree and hands it to bind, which looks up each child once, in
 * a fixed order, and builds the binding only if every lookup succeeds. Callers then reach each
 * view through its final field, and changing the layout's IDs or view classes breaks the bind at
 * run time rather than at compile time.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemTimeLineHuaiNanReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  /**
   * Found by the ID fujian; the code requires only that it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout fujian;

  @NonNull
  public final ImageView imageView12;

  /**
   * ivNewsImg1 through ivNewsImg9 are separate fields, one per ID, with no array; code that
   * handles them as a group has to name each one.
   */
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
  public final ConstraintLayout line1;

  @NonNull
  public final FontTextView lineBottom1;

  @NonNull
  public final FontTextView lineTop1;

  @NonNull
  public final LinearLayout linearLayout21;

  /**
   * picLayout1 to picLayout3 and picLayoutAll are all required; a layout that lacks any of them
   * fails the bind even if the images are present.
   */
  @NonNull
  public final ConstraintLayout picLayout1;

  @NonNull
  public final ConstraintLayout picLayout2;

  @NonNull
  public final ConstraintLayout picLayout3;

  @NonNull
  public final LinearLayout picLayoutAll;

  @NonNull
  public final FontTextView state;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView userName;

  /**
   * The constructor takes 24 positional arguments, many of the same type; the call at the end of
   * bind must pass them in exactly this order, since a swapped pair of FontTextViews or
   * ShapeableImageViews compiles and silently wires the wrong view.
   */
  private ItemTimeLineHuaiNanReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull LinearLayout fujian,
      @NonNull ImageView imageView12, @NonNull ShapeableImageView ivNewsImg1,
      @NonNull ShapeableImageView ivNewsImg2, @NonNull ShapeableImageView ivNewsImg3,
      @NonNull ShapeableImageView ivNewsImg4, @NonNull ShapeableImageView ivNewsImg5,
      @NonNull ShapeableImageView ivNewsImg6, @NonNull ShapeableImageView ivNewsImg7,
      @NonNull ShapeableImageView ivNewsImg8, @NonNull ShapeableImageView ivNewsImg9,
      @NonNull ConstraintLayout line1, @NonNull FontTextView lineBottom1,
      @NonNull FontTextView lineTop1, @NonNull LinearLayout linearLayout21,
      @NonNull ConstraintLayout picLayout1, @NonNull ConstraintLayout picLayout2,
      @NonNull ConstraintLayout picLayout3, @NonNull LinearLayout picLayoutAll,
      @NonNull FontTextView state, @NonNull FontTextView time, @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.fujian = fujian;
    this.imageView12 = imageView12;
    this.ivNewsImg1 = ivNewsImg1;
    this.ivNewsImg2 = ivNewsImg2;
    this.ivNewsImg3 = ivNewsImg3;
    this.ivNewsImg4 = ivNewsImg4;
    this.ivNewsImg5 = ivNewsImg5;
    this.ivNewsImg6 = ivNewsImg6;
    this.ivNewsImg7 = ivNewsImg7;
    this.ivNewsImg8 = ivNewsImg8;
    this.ivNewsImg9 = ivNewsImg9;
    this.line1 = line1;
    this.lineBottom1 = lineBottom1;
    this.lineTop1 = lineTop1;
    this.linearLayout21 = linearLayout21;
    this.picLayout1 = picLayout1;
    this.picLayout2 = picLayout2;
    this.picLayout3 = picLayout3;
    this.picLayoutAll = picLayoutAll;
    this.state = state;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineHuaiNanReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineHuaiNanReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a non-null parent still supplies layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_time_line_huai_nan_reply, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineHuaiNanReplyBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the 23 lookups, so it always names the view currently being
    // searched for.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. The first ID that returns null stops
      // the sequence, and later IDs are never checked.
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

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.iv_news_img_1;
      // findViewById searches the whole tree under the root, so these images may be nested inside
      // the picture layouts and still be found from here.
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

      // For example, if images 1 to 8 are present but iv_news_img_9 is missing, the break leaves
      // id equal to R.id.iv_news_img_9 and the message names that entry.
      id = R.id.iv_news_img_9;
      ShapeableImageView ivNewsImg9 = rootView.findViewById(id);
      if (ivNewsImg9 == null) {
        break missingId;
      }

      id = R.id.line_1;
      ConstraintLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_bottom_1;
      FontTextView lineBottom1 = rootView.findViewById(id);
      if (lineBottom1 == null) {
        break missingId;
      }

      id = R.id.line_top_1;
      FontTextView lineTop1 = rootView.findViewById(id);
      if (lineTop1 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = rootView.findViewById(id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.pic_layout_1;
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

      id = R.id.state;
      FontTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all 23 views were found.
      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemTimeLineHuaiNanReplyBinding((ConstraintLayout) rootView, content, fujian,
          imageView12, ivNewsImg1, ivNewsImg2, ivNewsImg3, ivNewsImg4, ivNewsImg5, ivNewsImg6,
          ivNewsImg7, ivNewsImg8, ivNewsImg9, line1, lineBottom1, lineTop1, linearLayout21,
          picLayout1, picLayout2, picLayout3, picLayoutAll, state, time, userName);
    }
    // getResourceName converts the failing numeric id into a "package:id/entry" string, so the
    // exception names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
