/*
 * Gathers references to every view of the news details layout: a WebView, three VideoPlayer views,
 * a NestedScrollView, comment and share layouts, and a number of image views, text views and
 * containers. inflate builds the tree from the layout resource and passes the root to bind. bind
 * resolves each view by ID in a fixed order, turns six included layouts into their own binding
 * objects, and calls the private constructor only once all of them are found. Callers keep the
 * returned instance and read its final fields instead of searching the tree again. Any absent ID
 * aborts with a NullPointerException that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.RadiusConvenientBanner;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.ShareLayout;

public final class ActivityCommonNewsDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it was given to ConstraintLayout, so the layout's
   * outermost view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BothEndsAlignTextView audioInfo;

  /**
   * One of three separate VideoPlayer fields, each resolved by its own ID, so calls on this one do
   * not reach bottomVideoPlayer or topVideoPlayer.
   */
  @NonNull
  public final VideoPlayer bgMusic;

  @NonNull
  public final ImageView bottomAdClose;

  @NonNull
  public final ImageView bottomAdLabel;

  @NonNull
  public final ImageView bottomBannerAd;

  /**
   * The declared type must match the view class in the layout: bind assigns the lookup result to a
   * variable of this type, and a different class there raises ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RadiusConvenientBanner bottomBannerListAd;

  @NonNull
  public final VideoPlayer bottomVideoPlayer;

  @NonNull
  public final ConstraintLayout clAudioDetails;

  @NonNull
  public final ConstraintLayout clBottomAd;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Declared as LinearLayout, so the view with this ID in the layout must be a LinearLayout or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout clInputComment;

  @NonNull
  public final ConstraintLayout clTopAd;

  @NonNull
  public final ConstraintLayout clTopicDetails;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final ImageView ivAudioExpand;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Included layouts are kept as their own bindings; each one's root view is reachable through
   * that binding's getRoot, and its children through its fields.
   */
  @NonNull
  public final LayoutCommentNavBinding layoutCommentNav;

  @NonNull
  public final LayoutCommentNavVBinding layoutCommentNavV;

  @NonNull
  public final RegularFontTextView layoutName;

  @NonNull
  public final NewsPicLayoutBinding layoutNewsPic;

  @NonNull
  public final NewsTitleLayoutBinding layoutNewsTitle;

  @NonNull
  public final LayoutAudioPlayPopupBinding layoutTextSpeak;

  /**
   * Typed as plain View, so whatever view class carries this ID passes the lookup.
   */
  @NonNull
  public final View line100;

  @NonNull
  public final LinearLayout llAudioExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final LinearLayout recommendRead;

  @NonNull
  public final ShareLayout slt;

  @NonNull
  public final CommonNewsTitleBarBinding titleBar;

  @NonNull
  public final ImageView topAdClose;

  @NonNull
  public final ImageView topAdLabel;

  @NonNull
  public final ImageView topBannerAd;

  @NonNull
  public final LinearLayout topBannerListAd;

  @NonNull
  public final VideoPlayer topVideoPlayer;

  @NonNull
  public final RegularFontTextView tvAudioExpand;

  @NonNull
  public final RegularFontTextView tvExpand;

  @NonNull
  public final BothEndsAlignTextView tvInfo;

  /**
   * Resolved last in bind; finding it is the final condition before the instance is built.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Takes one argument per field, ordered by field name. bind must pass them in this same order;
   * many share a type such as ImageView or ConstraintLayout, so two swapped arguments would still
   * compile and point fields at the wrong views.
   */
  private ActivityCommonNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BothEndsAlignTextView audioInfo, @NonNull VideoPlayer bgMusic,
      @NonNull ImageView bottomAdClose, @NonNull ImageView bottomAdLabel,
      @NonNull ImageView bottomBannerAd, @NonNull RadiusConvenientBanner bottomBannerListAd,
      @NonNull VideoPlayer bottomVideoPlayer, @NonNull ConstraintLayout clAudioDetails,
      @NonNull ConstraintLayout clBottomAd, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout clInputComment, @NonNull ConstraintLayout clTopAd,
      @NonNull ConstraintLayout clTopicDetails, @NonNull CommonCommentLayout commentLayout,
      @NonNull ImageView ivAudioExpand, @NonNull ImageView ivExpand,
      @NonNull LayoutCommentNavBinding layoutCommentNav,
      @NonNull LayoutCommentNavVBinding layoutCommentNavV,
      @NonNull RegularFontTextView layoutName, @NonNull NewsPicLayoutBinding layoutNewsPic,
      @NonNull NewsTitleLayoutBinding layoutNewsTitle,
      @NonNull LayoutAudioPlayPopupBinding layoutTextSpeak, @NonNull View line100,
      @NonNull LinearLayout llAudioExpand, @NonNull LinearLayout llExpand,
      @NonNull NestedScrollView nsvContents, @NonNull LinearLayout recommendRead,
      @NonNull ShareLayout slt, @NonNull CommonNewsTitleBarBinding titleBar,
      @NonNull ImageView topAdClose, @NonNull ImageView topAdLabel,
      @NonNull ImageView topBannerAd, @NonNull LinearLayout topBannerListAd,
      @NonNull VideoPlayer topVideoPlayer, @NonNull RegularFontTextView tvAudioExpand,
      @NonNull RegularFontTextView tvExpand, @NonNull BothEndsAlignTextView tvInfo,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.audioInfo = audioInfo;
    this.bgMusic = bgMusic;
    this.bottomAdClose = bottomAdClose;
    this.bottomAdLabel = bottomAdLabel;
    this.bottomBannerAd = bottomBannerAd;
    this.bottomBannerListAd = bottomBannerListAd;
    this.bottomVideoPlayer = bottomVideoPlayer;
    this.clAudioDetails = clAudioDetails;
    this.clBottomAd = clBottomAd;
    this.clContent = clContent;
    this.clInputComment = clInputComment;
    this.clTopAd = clTopAd;
    this.clTopicDetails = clTopicDetails;
    this.commentLayout = commentLayout;
    this.ivAudioExpand = ivAudioExpand;
    this.ivExpand = ivExpand;
    this.layoutCommentNav = layoutCommentNav;
    this.layoutCommentNavV = layoutCommentNavV;
    this.layoutName = layoutName;
    this.layoutNewsPic = layoutNewsPic;
    this.layoutNewsTitle = layoutNewsTitle;
    this.layoutTextSpeak = layoutTextSpeak;
    this.line100 = line100;
    this.llAudioExpand = llAudioExpand;
    this.llExpand = llExpand;
    this.nsvContents = nsvContents;
    this.recommendRead = recommendRead;
    this.slt = slt;
    this.titleBar = titleBar;
    this.topAdClose = topAdClose;
    this.topAdLabel = topAdLabel;
    this.topBannerAd = topBannerAd;
    this.topBannerListAd = topBannerListAd;
    this.topVideoPlayer = topVideoPlayer;
    this.tvAudioExpand = tvAudioExpand;
    this.tvExpand = tvExpand;
    this.tvInfo = tvInfo;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same root view that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityCommonNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below when requested; a
    // non-null parent still supplies layout params, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_common_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNewsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the ID that failed;
      // because lookups follow this order, only the first absent view is reported even when
      // several are missing.
      id = R.id.audio_info;
      // findViewById searches the whole subtree under rootView, so nesting depth in the layout
      // does not matter, only that the ID appears once in it.
      BothEndsAlignTextView audioInfo = rootView.findViewById(id);
      if (audioInfo == null) {
        break missingId;
      }

      id = R.id.bg_music;
      VideoPlayer bgMusic = rootView.findViewById(id);
      if (bgMusic == null) {
        break missingId;
      }

      id = R.id.bottom_ad_close;
      ImageView bottomAdClose = rootView.findViewById(id);
      if (bottomAdClose == null) {
        break missingId;
      }

      id = R.id.bottom_ad_label;
      ImageView bottomAdLabel = rootView.findViewById(id);
      if (bottomAdLabel == null) {
        break missingId;
      }

      id = R.id.bottom_banner_ad;
      ImageView bottomBannerAd = rootView.findViewById(id);
      if (bottomBannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_banner_list_ad;
      RadiusConvenientBanner bottomBannerListAd = rootView.findViewById(id);
      if (bottomBannerListAd == null) {
        break missingId;
      }

      id = R.id.bottom_video_player;
      VideoPlayer bottomVideoPlayer = rootView.findViewById(id);
      if (bottomVideoPlayer == null) {
        break missingId;
      }

      id = R.id.cl_audio_details;
      ConstraintLayout clAudioDetails = rootView.findViewById(id);
      if (clAudioDetails == null) {
        break missingId;
      }

      id = R.id.cl_bottom_ad;
      ConstraintLayout clBottomAd = rootView.findViewById(id);
      if (clBottomAd == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_input_comment;
      LinearLayout clInputComment = rootView.findViewById(id);
      if (clInputComment == null) {
        break missingId;
      }

      id = R.id.cl_top_ad;
      ConstraintLayout clTopAd = rootView.findViewById(id);
      if (clTopAd == null) {
        break missingId;
      }

      id = R.id.cl_topic_details;
      ConstraintLayout clTopicDetails = rootView.findViewById(id);
      if (clTopicDetails == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio_expand;
      ImageView ivAudioExpand = rootView.findViewById(id);
      if (ivAudioExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_comment_nav;
      // Included layouts are first found as plain View and null-checked here, so a missing include
      // reports its own ID before its nested binding runs.
      View layoutCommentNav = rootView.findViewById(id);
      if (layoutCommentNav == null) {
        break missingId;
      }
      // The nested bind checks the include's children and throws for the first one it lacks; the
      // message then names that child's ID, not layout_comment_nav.
      LayoutCommentNavBinding binding_layoutCommentNav = LayoutCommentNavBinding.bind(layoutCommentNav);

      id = R.id.layout_comment_nav_v;
      View layoutCommentNavV = rootView.findViewById(id);
      if (layoutCommentNavV == null) {
        break missingId;
      }
      LayoutCommentNavVBinding binding_layoutCommentNavV = LayoutCommentNavVBinding.bind(layoutCommentNavV);

      id = R.id.layout_name;
      RegularFontTextView layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_news_pic;
      View layoutNewsPic = rootView.findViewById(id);
      if (layoutNewsPic == null) {
        break missingId;
      }
      NewsPicLayoutBinding binding_layoutNewsPic = NewsPicLayoutBinding.bind(layoutNewsPic);

      id = R.id.layout_news_title;
      View layoutNewsTitle = rootView.findViewById(id);
      if (layoutNewsTitle == null) {
        break missingId;
      }
      NewsTitleLayoutBinding binding_layoutNewsTitle = NewsTitleLayoutBinding.bind(layoutNewsTitle);

      id = R.id.layoutTextSpeak;
      View layoutTextSpeak = rootView.findViewById(id);
      if (layoutTextSpeak == null) {
        break missingId;
      }
      LayoutAudioPlayPopupBinding binding_layoutTextSpeak = LayoutAudioPlayPopupBinding.bind(layoutTextSpeak);

      id = R.id.line_100;
      View line100 = rootView.findViewById(id);
      if (line100 == null) {
        break missingId;
      }

      id = R.id.ll_audio_expand;
      LinearLayout llAudioExpand = rootView.findViewById(id);
      if (llAudioExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.nsv_contents;
      NestedScrollView nsvContents = rootView.findViewById(id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.recommend_read;
      LinearLayout recommendRead = rootView.findViewById(id);
      if (recommendRead == null) {
        break missingId;
      }

      id = R.id.slt;
      ShareLayout slt = rootView.findViewById(id);
      if (slt == null) {
        break missingId;
      }

      // The ID title_bar is bound here as CommonNewsTitleBarBinding; each binding searches only
      // the tree it is given, so the same ID in another layout bound to a different type does not
      // conflict.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonNewsTitleBarBinding binding_titleBar = CommonNewsTitleBarBinding.bind(titleBar);

      id = R.id.top_ad_close;
      ImageView topAdClose = rootView.findViewById(id);
      if (topAdClose == null) {
        break missingId;
      }

      id = R.id.top_ad_label;
      ImageView topAdLabel = rootView.findViewById(id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.top_banner_ad;
      ImageView topBannerAd = rootView.findViewById(id);
      if (topBannerAd == null) {
        break missingId;
      }

      id = R.id.top_banner_list_ad;
      LinearLayout topBannerListAd = rootView.findViewById(id);
      if (topBannerListAd == null) {
        break missingId;
      }

      id = R.id.top_video_player;
      VideoPlayer topVideoPlayer = rootView.findViewById(id);
      if (topVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_audio_expand;
      RegularFontTextView tvAudioExpand = rootView.findViewById(id);
      if (tvAudioExpand == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      RegularFontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_info;
      BothEndsAlignTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's field-name order; the cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityCommonNewsDetailsBinding((ConstraintLayout) rootView, audioInfo, bgMusic,
          bottomAdClose, bottomAdLabel, bottomBannerAd, bottomBannerListAd, bottomVideoPlayer,
          clAudioDetails, clBottomAd, clContent, clInputComment, clTopAd, clTopicDetails,
          commentLayout, ivAudioExpand, ivExpand, binding_layoutCommentNav, binding_layoutCommentNavV,
          layoutName, binding_layoutNewsPic, binding_layoutNewsTitle, binding_layoutTextSpeak, line100,
          llAudioExpand, llExpand, nsvContents, recommendRead, slt, binding_titleBar, topAdClose,
          topAdLabel, topBannerAd, topBannerListAd, topVideoPlayer, tvAudioExpand, tvExpand, tvInfo,
          wvContent);
    }
    // getResourceName returns package:type/entry, e.g. com.dalrotia.client:id/wv_content, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends here as a NullPointerException and never as a null field, and no
    // partial binding exists because the constructor has not run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
