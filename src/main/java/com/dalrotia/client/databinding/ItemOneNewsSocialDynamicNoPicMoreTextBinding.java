/*
 * Wraps one inflated item_one_news_social_dynamic_no_pic_more_text layout and holds direct
 * references to sixteen of its child views, so callers read fields instead of searching the tree
 * again. Both inflate overloads end in bind. bind looks up every required ID under the root and
 * then either builds the object through the private constructor or throws, naming the first ID it
 * could not find. The references are fixed at construction and belong to that one view tree, so a
 * freshly inflated tree needs its own bind call.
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
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOneNewsSocialDynamicNoPicMoreTextBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot; bind casts the view it
   * receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null by construction, because bind reaches the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FontTextView socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final TagTextView tvDynamicTitle;

  @NonNull
  public final FontTextView tvExtraContent;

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
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores them.
   */
  private ItemOneNewsSocialDynamicNoPicMoreTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutBottomOp, @NonNull LinearLayout llAudioPanel,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llName, @NonNull FontTextView socialLine,
      @NonNull FontTextView tvComment, @NonNull TagTextView tvDynamicTitle,
      @NonNull FontTextView tvExtraContent, @NonNull FontTextView tvLike, @NonNull FontTextView tvName,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvVoiceDuration,
      @NonNull FontTextView videoTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llContent = llContent;
    this.llName = llName;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvExtraContent = tvExtraContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoiceDuration = tvVoiceDuration;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicMoreTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached and has no parent to
    // build its root layout parameters from; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicMoreTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. A given parent is used
    // only to build layout parameters for the root, and the next step does the attaching. With
    // true here, inflate would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_no_pic_more_text, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicMoreTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the ID that was not found. Lookups run in a fixed order, so if both iv_avatar and tv_time
    // are absent, the error names iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type on assignment, so a view with this ID but an incompatible class throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.tv_dynamic_title;
      TagTextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra_content;
      FontTextView tvExtraContent = rootView.findViewById(id);
      if (tvExtraContent == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ItemOneNewsSocialDynamicNoPicMoreTextBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPlayPause, layoutBottomOp, llAudioPanel, llContent, llName, socialLine,
          tvComment, tvDynamicTitle, tvExtraContent, tvLike, tvName, tvTime, tvVoiceDuration,
          videoTag);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, of the form
    // package:id/entry, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
