/*
 * Binds the one_news_item_shoot_details layout, whose ConstraintLayout root holds twenty-four
 * id-bearing views. These include a VideoPlayer, a CommonCommentLayout, an EditText, a ScrollView,
 * a RecyclerView, a CircleImageView and many ImageViews and FontTextViews. The inflate overloads
 * create the view tree and defer to bind. bind looks up every child by id in a fixed sequence and
 * constructs the binding only when all twenty-four are found. The first id that comes back null is
 * named in a thrown NullPointerException.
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
import de.hdodenhof.circleimageview.CircleImageView;

public final class OneNewsItemShootDetailsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ConstraintLayout, so the cast in bind and the
   * return type of getRoot both use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout under id cl_video_content, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clVideoContent;

  /**
   * A CommonCommentLayout under id comment_layout; bind only checks that the view exists and has
   * that type.
   */
  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivExpand;

  /**
   * A CircleImageView found under id iv_head.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final ScrollView scrollTvContent;

  @NonNull
  public final ImageView titleState;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvCommentCount;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvOrigin;

  @NonNull
  public final FontTextView tvPlaysCount;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * A RecyclerView found under id tv_video_tags.
   */
  @NonNull
  public final RecyclerView tvVideoTags;

  /**
   * A VideoPlayer found under id video_player; it is the last view bind looks up.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Twenty-five parameters, most sharing a type; since the call in bind passes them by position,
   * any reordering here must be mirrored there, or views would be bound to the wrong fields
   * without a compile error.
   */
  private OneNewsItemShootDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoContent, @NonNull CommonCommentLayout commentLayout,
      @NonNull EditText etComment, @NonNull LinearLayout fullScreen, @NonNull ImageView ivComment,
      @NonNull ImageView ivExpand, @NonNull CircleImageView ivHead, @NonNull ImageView ivLike,
      @NonNull LinearLayout llExpand, @NonNull ScrollView scrollTvContent,
      @NonNull ImageView titleState, @NonNull ImageView ivCollection, @NonNull FontTextView tvCollection,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvCommentCount,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvDate, @NonNull FontTextView tvExpand,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvOrigin,
      @NonNull FontTextView tvPlaysCount, @NonNull FontTextView tvTitle,
      @NonNull RecyclerView tvVideoTags, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clVideoContent = clVideoContent;
    this.commentLayout = commentLayout;
    this.etComment = etComment;
    this.fullScreen = fullScreen;
    this.ivComment = ivComment;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llExpand = llExpand;
    this.scrollTvContent = scrollTvContent;
    this.titleState = titleState;
    this.ivCollection = ivCollection;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvOrigin = tvOrigin;
    this.tvPlaysCount = tvPlaysCount;
    this.tvTitle = tvTitle;
    this.tvVideoTags = tvVideoTags;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneNewsItemShootDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneNewsItemShootDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater creates the view unattached; attaching happens below only on request, and a
    // null parent then makes addView throw.
    View root = inflater.inflate(R.layout.one_news_item_shoot_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneNewsItemShootDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the twenty-four lookups sets id before calling findViewById, so a break leaves id
    // naming the view that was not found; the sequence here, not the field order, decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.cl_video_content;
      // findViewById also matches the root itself and searches all descendants; the first match
      // for the id is taken.
      ConstraintLayout clVideoContent = rootView.findViewById(id);
      if (clVideoContent == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // Generic lookups insert an implicit cast, so a view under et_comment that is not an
      // EditText throws ClassCastException here instead of taking the missing-id path.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.full_screen;
      LinearLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.scroll_tv_content;
      ScrollView scrollTvContent = rootView.findViewById(id);
      if (scrollTvContent == null) {
        break missingId;
      }

      id = R.id.title_state;
      ImageView titleState = rootView.findViewById(id);
      if (titleState == null) {
        break missingId;
      }

      // ivCollection is looked up after titleState, which matches its place in the constructor.
      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      // tv_comment and tv_comment_count are resolved before tv_collection even though tvCollection
      // comes first among the constructor's parameters; only the argument order in the return
      // below has to follow the constructor.
      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      FontTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      FontTextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_plays_count;
      FontTextView tvPlaysCount = rootView.findViewById(id);
      if (tvPlaysCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_tags;
      RecyclerView tvVideoTags = rootView.findViewById(id);
      if (tvVideoTags == null) {
        break missingId;
      }

      // Reaching the end of this lookup means all twenty-four children exist, so the return below
      // always receives non-null views.
      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order; in
      // particular tvCollection precedes tvComment and tvCommentCount here.
      return new OneNewsItemShootDetailsBinding((ConstraintLayout) rootView, clVideoContent,
          commentLayout, etComment, fullScreen, ivComment, ivExpand, ivHead, ivLike, llExpand,
          scrollTvContent, titleState, ivCollection, tvCollection, tvComment, tvCommentCount, tvContent, tvDate, tvExpand, tvLike, tvOrigin,
          tvPlaysCount, tvTitle, tvVideoTags, videoPlayer);
    }
    // Example: if every view up to tv_origin is present but tv_plays_count is absent, id is
    // R.id.tv_plays_count and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
