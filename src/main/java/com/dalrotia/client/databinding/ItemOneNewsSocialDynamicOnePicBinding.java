/*
 * Binds an inflated item_one_news_social_dynamic_one_pic layout to seventeen typed child-view
 * fields so that callers need no further lookups. The two inflate overloads create the view tree
 * and pass it to bind. bind resolves each required ID in a fixed order and either hands the views
 * to the private constructor or throws on the first absent ID. The references stay valid only for
 * the tree bound here; reusing the object with a different tree would leave the fields pointing at
 * the old views.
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

public final class ItemOneNewsSocialDynamicOnePicBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and set from the view given to bind after it has been
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivPic and ivPicV are both RoundCornerImageView, and both are required; a layout variant that
   * drops either one makes bind throw.
   */
  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final RoundCornerImageView ivPicV;

  @NonNull
  public final ImageView ivPlayPause;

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
   * Only bind calls this, after each argument has been found and null-checked, so the constructor
   * does no checks of its own.
   */
  private ItemOneNewsSocialDynamicOnePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RoundCornerImageView ivPic, @NonNull RoundCornerImageView ivPicV,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout layoutBottomOp,
      @NonNull LinearLayout llAudioPanel, @NonNull LinearLayout llName,
      @NonNull FontTextView socialLine, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvDynamicContent, @NonNull TagTextView tvDynamicTitle,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVoiceDuration, @NonNull FontTextView videoTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivPicV = ivPicV;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llName = llName;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsSocialDynamicOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached; adding getRoot somewhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way root is the item's own top view, which bind
    // expects, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_one_pic, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails in
    // addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicOnePicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out of this block before the return, leaving id set to the failed
    // lookup. Since lookups go in a fixed order, the error reports only the first absent ID; for
    // example, a layout missing both iv_pic and video_tag reports iv_pic.
    missingId: {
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

      id = R.id.iv_pic;
      // The assignment casts the found view to RoundCornerImageView, so a view with this ID of an
      // incompatible type throws ClassCastException rather than being treated as missing.
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_v;
      RoundCornerImageView ivPicV = rootView.findViewById(id);
      if (ivPicV == null) {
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

      // Runs only after all seventeen lookups returned views. The cast throws ClassCastException
      // unless the bound root is a ConstraintLayout.
      return new ItemOneNewsSocialDynamicOnePicBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPic, ivPicV, ivPlayPause, layoutBottomOp, llAudioPanel, llName, socialLine,
          tvComment, tvDynamicContent, tvDynamicTitle, tvLike, tvName, tvTime, tvVoiceDuration,
          videoTag);
    }
    // Resolves the leftover numeric ID to its full resource name, such as package:id/iv_pic_v, so
    // the exception text points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
