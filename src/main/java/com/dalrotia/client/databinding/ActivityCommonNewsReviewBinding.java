/*
 * Holds typed references to the views of the news review screen, so callers do not need to look
 * them up again. The inflate methods build the tree from R.layout.activity_common_news_review and
 * pass its root to bind. bind finds each required child by id and wraps the three included
 * sub-layouts in their own binding objects. It calls the private constructor only after every
 * lookup succeeds. The first absent id stops binding with a NullPointerException that names it,
 * and the root must be a ConstraintLayout because bind casts it.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.RegularFontTextView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the tree it
 * was bound from; binding a new tree needs a new instance.
 */
public final class ActivityCommonNewsReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BothEndsAlignTextView audioInfo;

  @NonNull
  public final ImageView bottomBannerAd;

  @NonNull
  public final ConstraintLayout clAudioDetails;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTopicDetails;

  @NonNull
  public final ImageView ivAudioExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RegularFontTextView layoutName;

  /**
   * Holds the binding of the included layout rather than its top view, so the included views are
   * reached through this nested object.
   */
  @NonNull
  public final NewsPicLayoutBinding layoutNewsPic;

  @NonNull
  public final NewsTitleLayoutBinding layoutNewsTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAudioExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final LinearLayout recommendRead;

  @NonNull
  public final RegularFontTextView reviewText;

  /**
   * Also a nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final CommonTitleBarReviewBinding titleBar;

  @NonNull
  public final RegularFontTextView tvAudioExpand;

  @NonNull
  public final RegularFontTextView tvExpand;

  @NonNull
  public final BothEndsAlignTextView tvInfo;

  @NonNull
  public final WebView wvContent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without checking again.
   */
  private ActivityCommonNewsReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BothEndsAlignTextView audioInfo, @NonNull ImageView bottomBannerAd,
      @NonNull ConstraintLayout clAudioDetails, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTopicDetails, @NonNull ImageView ivAudioExpand,
      @NonNull ImageView ivExpand, @NonNull RegularFontTextView layoutName,
      @NonNull NewsPicLayoutBinding layoutNewsPic, @NonNull NewsTitleLayoutBinding layoutNewsTitle,
      @NonNull View line, @NonNull LinearLayout llAudioExpand, @NonNull LinearLayout llExpand,
      @NonNull NestedScrollView nsvContents, @NonNull LinearLayout recommendRead,
      @NonNull RegularFontTextView reviewText, @NonNull CommonTitleBarReviewBinding titleBar,
      @NonNull RegularFontTextView tvAudioExpand, @NonNull RegularFontTextView tvExpand,
      @NonNull BothEndsAlignTextView tvInfo, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.audioInfo = audioInfo;
    this.bottomBannerAd = bottomBannerAd;
    this.clAudioDetails = clAudioDetails;
    this.clContent = clContent;
    this.clTopicDetails = clTopicDetails;
    this.ivAudioExpand = ivAudioExpand;
    this.ivExpand = ivExpand;
    this.layoutName = layoutName;
    this.layoutNewsPic = layoutNewsPic;
    this.layoutNewsTitle = layoutNewsTitle;
    this.line = line;
    this.llAudioExpand = llAudioExpand;
    this.llExpand = llExpand;
    this.nsvContents = nsvContents;
    this.recommendRead = recommendRead;
    this.reviewText = reviewText;
    this.titleBar = titleBar;
    this.tvAudioExpand = tvAudioExpand;
    this.tvExpand = tvExpand;
    this.tvInfo = tvInfo;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonNewsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated on its own, and LayoutInflater ignores the
    // layout parameters declared on the layout's top element until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNewsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent instead of the layout root, and bind needs the layout root. The parent is still
    // passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_common_news_review, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNewsReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // error below with id still holding the failed lookup's id.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only one id is
      // reported. For example, if cl_content is absent, the three earlier lookups succeed and the
      // exception names cl_content without checking any later ids.
      id = R.id.audio_info;
      // findViewById is generic, so if a view with this id exists but is not a
      // BothEndsAlignTextView, the assignment throws ClassCastException instead of reporting a
      // missing view.
      BothEndsAlignTextView audioInfo = rootView.findViewById(id);
      if (audioInfo == null) {
        break missingId;
      }

      id = R.id.bottom_banner_ad;
      ImageView bottomBannerAd = rootView.findViewById(id);
      if (bottomBannerAd == null) {
        break missingId;
      }

      id = R.id.cl_audio_details;
      ConstraintLayout clAudioDetails = rootView.findViewById(id);
      if (clAudioDetails == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_topic_details;
      ConstraintLayout clTopicDetails = rootView.findViewById(id);
      if (clTopicDetails == null) {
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
      // The nested bind runs only after the null check, so a missing include is reported under
      // layout_news_pic and not as a failure inside NewsPicLayoutBinding.bind.
      NewsPicLayoutBinding binding_layoutNewsPic = NewsPicLayoutBinding.bind(layoutNewsPic);

      id = R.id.layout_news_title;
      View layoutNewsTitle = rootView.findViewById(id);
      if (layoutNewsTitle == null) {
        break missingId;
      }
      // Same nesting as layout_news_pic: the found view goes to NewsTitleLayoutBinding.bind, and
      // the resulting binding is what gets stored.
      NewsTitleLayoutBinding binding_layoutNewsTitle = NewsTitleLayoutBinding.bind(layoutNewsTitle);

      id = R.id.line;
      // Typed as plain View, so any view type carrying this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.review_text;
      RegularFontTextView reviewText = rootView.findViewById(id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar include is bound as CommonTitleBarReviewBinding after its null check, like
      // the other two includes.
      CommonTitleBarReviewBinding binding_titleBar = CommonTitleBarReviewBinding.bind(titleBar);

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

      // Reached only when all twenty-one lookups succeed. The cast makes a root that is not a
      // ConstraintLayout fail with ClassCastException.
      return new ActivityCommonNewsReviewBinding((ConstraintLayout) rootView, audioInfo,
          bottomBannerAd, clAudioDetails, clContent, clTopicDetails, ivAudioExpand, ivExpand,
          layoutName, binding_layoutNewsPic, binding_layoutNewsTitle, line, llAudioExpand, llExpand,
          nsvContents, recommendRead, reviewText, binding_titleBar, tvAudioExpand, tvExpand, tvInfo,
          wvContent);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so a caller cannot receive a partially filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
