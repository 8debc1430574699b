/*
 * Binds the views of the item_one_news_social_dynamic_two_pics layout to typed fields. Callers
 * either inflate the layout through one of the inflate overloads, which then call bind, or pass an
 * already inflated view straight to bind. bind looks up 18 child ids in a fixed order and builds
 * an instance only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find. The instance keeps the root and each found view in final fields, so later code reads
 * them without searching again.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RoundCornerImageView;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root and 18 descendant views of one inflated item layout; an instance exists only
 * after bind has found each of them.
 */
public final class ItemOneNewsSocialDynamicTwoPicsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is kept private and handed out only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from a successful findViewById, so it
   * is never null on a constructed instance. findViewById also checks the view it is called on, so
   * a field could in principle be the root itself.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundCornerImageView ivPic1;

  @NonNull
  public final RoundCornerImageView ivPic2;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTwoPics;

  @NonNull
  public final FontTextView socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvDynamicContent;

  @NonNull
  public final TagTextView tvDynamicTitle;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvVoiceDuration;

  @NonNull
  public final FontTextView videoTag;

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore comes
   * from a complete set of lookups.
   */
  private ItemOneNewsSocialDynamicTwoPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RoundCornerImageView ivPic1, @NonNull RoundCornerImageView ivPic2,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout layoutBottomOp,
      @NonNull LinearLayout llAudioPanel, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTwoPics, @NonNull FontTextView socialLine,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvDynamicContent,
      @NonNull TagTextView tvDynamicTitle, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVoiceDuration, @NonNull FontTextView videoTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llName = llName;
    this.llTwoPics = llTwoPics;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoiceDuration = tvVoiceDuration;
    this.videoTag = videoTag;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout because bind cast it on the
   * way in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOneNewsSocialDynamicTwoPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent, when given, supplies layout params for the root.
   * The root is then added by hand only if attachToParent is true, which requires parent to be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemOneNewsSocialDynamicTwoPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater returns the parent rather than the
    // layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_two_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the 18 required ids one after another under rootView. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemOneNewsSocialDynamicTwoPicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, if the lookup returns null and the block is
      // left, id still names the view that was not found.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      RoundCornerImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      RoundCornerImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_bottom_op;
      LinearLayout layoutBottomOp = rootView.findViewById(id);
      if (layoutBottomOp == null) {
        break missingId;
      }

      id = R.id.ll_audio_panel;
      LinearLayout llAudioPanel = rootView.findViewById(id);
      if (llAudioPanel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_two_pics;
      LinearLayout llTwoPics = rootView.findViewById(id);
      if (llTwoPics == null) {
        break missingId;
      }

      id = R.id.social_line;
      FontTextView socialLine = rootView.findViewById(id);
      if (socialLine == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      FontTextView tvDynamicContent = rootView.findViewById(id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TagTextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      FontTextView tvVoiceDuration = rootView.findViewById(id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FontTextView videoTag = rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // Reached only when none of the lookups above returned null; the cast assumes the layout's
      // root is a ConstraintLayout.
      return new ItemOneNewsSocialDynamicTwoPicsBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPic1, ivPic2, ivPlayPause, layoutBottomOp, llAudioPanel, llName, llTwoPics,
          socialLine, tvComment, tvDynamicContent, tvDynamicTitle, tvLike, tvName, tvTime,
          tvVoiceDuration, videoTag);
    }
    // Here id holds the last value assigned, which belongs to the failed lookup. For example, if
    // iv_avatar and iv_close are found but iv_pic_1 is not, id equals R.id.iv_pic_1 and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
