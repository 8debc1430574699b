/*
 * Gives typed access to sixteen children of item_one_news_social_dynamic_no_pic, a
 * ConstraintLayout item: avatar and icon images, three LinearLayout containers, and text views of
 * three custom classes. Either inflate overload builds the tree and passes the root to bind, and
 * bind can also wrap an existing root. bind performs one lookup per child in a fixed order and
 * abandons the rest at the first miss, so a returned binding always has every field set. The
 * fields are final, so a binding stays tied to one view tree.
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
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOneNewsSocialDynamicNoPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * Held as a LinearLayout, so layout_bottom_op must be a LinearLayout, or a subclass of it, in
   * the layout.
   */
  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FontTextView socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvDynamicContent;

  /**
   * This uses the TagTextView subclass rather than FontTextView, so the layout must declare a view
   * of that class for this ID.
   */
  @NonNull
  public final TagTextView tvDynamicTitle;

  /**
   * This uses RegularFontTextView, a different class from the other FontTextView fields; the
   * layout's view type must match it.
   */
  @NonNull
  public final RegularFontTextView tvExpand;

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
   * Takes the root plus the sixteen children in the order bind resolves them and stores each one
   * unchanged.
   */
  private ItemOneNewsSocialDynamicNoPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutBottomOp, @NonNull LinearLayout llAudioPanel,
      @NonNull LinearLayout llName, @NonNull FontTextView socialLine,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvDynamicContent,
      @NonNull TagTextView tvDynamicTitle, @NonNull RegularFontTextView tvExpand,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVoiceDuration, @NonNull FontTextView videoTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llName = llName;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoiceDuration = tvVoiceDuration;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout item root, and a non-null parent
    // still yields matching layout params.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_no_pic, parent, false);
    // The manual add needs a non-null parent; the one-argument overload passes false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run one by one; if tv_like is absent, the eleven lookups before it succeed, the
      // exception names tv_like, and the last four children are never searched.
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
      // findViewById is generic, so if this ID belongs to a view that is not a TagTextView, the
      // assignment throws ClassCastException before the null check runs.
      TagTextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      RegularFontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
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

      // video_tag is the final lookup, so its absence is reported only after the other fifteen
      // children resolved.
      id = R.id.video_tag;
      FontTextView videoTag = rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast is evaluated first among the arguments, so a root of another
      // type fails with ClassCastException only after all sixteen lookups.
      return new ItemOneNewsSocialDynamicNoPicBinding((ConstraintLayout) rootView, ivAvatar, ivClose,
          ivPlayPause, layoutBottomOp, llAudioPanel, llName, socialLine, tvComment, tvDynamicContent,
          tvDynamicTitle, tvExpand, tvLike, tvName, tvTime, tvVoiceDuration, videoTag);
    }
    // id still holds whichever of the sixteen IDs failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
