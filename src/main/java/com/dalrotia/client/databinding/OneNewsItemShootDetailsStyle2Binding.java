/*
 * Holds typed references to the views of the one_news_item_shoot_details_style2 layout, so callers
 * reach them as fields instead of searching the view tree each time. Both inflate overloads create
 * the tree and hand it to bind. bind looks up twenty-seven child views by ID in a fixed order,
 * stops at the first one that is absent and throws. Otherwise it passes all of them, with the
 * root, to the private constructor. Because bind is the only caller of that constructor, every
 * public field is non-null once an instance exists, and the root must be a ConstraintLayout or the
 * final cast fails.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OneNewsItemShootDetailsStyle2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; it is the same object
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final ScrollView scrollTvContent;

  @NonNull
  public final ImageView titleState;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvExpand;

  /**
   * Typed as MyCustomButton rather than a text view despite its prefix, so bind fails with
   * ClassCastException if the view with ID tv_follow is of another class.
   */
  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvOrigin;

  @NonNull
  public final RegularFontTextView tvPlaysCount;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Typed as a RecyclerView, not a text view, so what it shows comes from whatever adapter a
   * caller sets on it.
   */
  @NonNull
  public final RecyclerView tvVideoTags;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Declared as a plain View, so bind accepts any view class under video_player_h, and callers
   * must cast it to use anything more specific.
   */
  @NonNull
  public final View videoPlayerH;

  /**
   * Only stores the references and checks nothing itself, relying on bind having verified each
   * argument. The parameter order must match the call in bind exactly: many neighbours share a
   * type, such as the run of FontTextView arguments, and a swapped pair would still compile while
   * binding the wrong view.
   */
  private OneNewsItemShootDetailsStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoContent, @NonNull CommonCommentLayout commentLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etComment,
      @NonNull LinearLayout fullScreen, @NonNull ImageView ivCollection,
      @NonNull ImageView ivComment, @NonNull ImageView ivExpand, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLike, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llExpand, @NonNull ScrollView scrollTvContent,
      @NonNull ImageView titleState, @NonNull FontTextView tvCollection,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvExpand,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvOrigin, @NonNull RegularFontTextView tvPlaysCount,
      @NonNull FontTextView tvTitle, @NonNull RecyclerView tvVideoTags,
      @NonNull VideoPlayer videoPlayer, @NonNull View videoPlayerH) {
    this.rootView = rootView;
    this.clVideoContent = clVideoContent;
    this.commentLayout = commentLayout;
    this.constraintLayout3 = constraintLayout3;
    this.etComment = etComment;
    this.fullScreen = fullScreen;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llBottomContent = llBottomContent;
    this.llExpand = llExpand;
    this.scrollTvContent = scrollTvContent;
    this.titleState = titleState;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvOrigin = tvOrigin;
    this.tvPlaysCount = tvPlaysCount;
    this.tvTitle = tvTitle;
    this.tvVideoTags = tvVideoTags;
    this.videoPlayer = videoPlayer;
    this.videoPlayerH = videoPlayerH;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout width and height attributes
   * into LayoutParams until some container adds the view.
   */
  @NonNull
  public static OneNewsItemShootDetailsStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneNewsItemShootDetailsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root from its XML
    // attributes. attachRoot is always false, so inflate returns the new root rather than the
    // parent; attaching, if requested, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.one_news_item_shoot_details_style2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; inflate(inflater, null, true) throws NullPointerException here, before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the root stays added to the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static OneNewsItemShootDetailsStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the ID of the
    // view that was not found; the block returns only when all twenty-seven lookups succeed.
    missingId: {
      // The first absent view ends the scan, so if both comment_layout and tv_date were missing,
      // only comment_layout would be reported.
      id = R.id.cl_video_content;
      // findViewById searches the root and all its descendants; if a view with this ID exists but
      // is of another class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout clVideoContent = rootView.findViewById(R.id.cl_video_content);
      if (clVideoContent == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(R.id.comment_layout);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.full_screen;
      LinearLayout fullScreen = rootView.findViewById(R.id.full_screen);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(R.id.iv_collection);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = rootView.findViewById(R.id.ll_bottom_content);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(R.id.ll_expand);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.scroll_tv_content;
      ScrollView scrollTvContent = rootView.findViewById(R.id.scroll_tv_content);
      if (scrollTvContent == null) {
        break missingId;
      }

      id = R.id.title_state;
      ImageView titleState = rootView.findViewById(R.id.title_state);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontTextView tvCollection = rootView.findViewById(R.id.tv_collection);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(R.id.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      FontTextView tvOrigin = rootView.findViewById(R.id.tv_origin);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_plays_count;
      RegularFontTextView tvPlaysCount = rootView.findViewById(R.id.tv_plays_count);
      if (tvPlaysCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_tags;
      RecyclerView tvVideoTags = rootView.findViewById(R.id.tv_video_tags);
      if (tvVideoTags == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_h;
      View videoPlayerH = rootView.findViewById(R.id.video_player_h);
      if (videoPlayerH == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new OneNewsItemShootDetailsStyle2Binding((ConstraintLayout) rootView, clVideoContent,
          commentLayout, constraintLayout3, etComment, fullScreen, ivCollection, ivComment,
          ivExpand, ivHead, ivLike, llBottomContent, llExpand, scrollTvContent, titleState,
          tvCollection, tvComment, tvContent, tvDate, tvExpand, tvFollow, tvLike, tvOrigin,
          tvPlaysCount, tvTitle, tvVideoTags, videoPlayer, videoPlayerH);
    }
    // getResourceName turns the numeric ID into its full name in the form package:type/entry, so a
    // missing comment_layout gives a message ending in :id/comment_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
