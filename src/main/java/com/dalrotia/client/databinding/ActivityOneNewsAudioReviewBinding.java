/*
 * Binds the activity_one_news_audio_review layout to twenty-five typed fields plus the root. The
 * layout combines a VideoPlayer with text fields, action icons, a comment EditText and an included
 * review title bar. Either inflate overload creates the view tree and passes its root to bind.
 * bind looks up every required id in a fixed order, wraps the title_bar view in a
 * CommonTitleBarReviewBinding, and builds the instance only when all are found. One absent view
 * ends the lookup with a NullPointerException naming that view's resource id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind can create an instance, through the private constructor, so every public field below
 * is non-null for any instance that exists.
 */
public final class ActivityOneNewsAudioReviewBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; bind casts the passed root to ConstraintLayout before
     * storing it.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clVideoContent;

    public final ConstraintLayout constraintLayout3;

    public final EditText etComment;

    public final ImageView ivCollection;

    public final ImageView ivComment;

    public final ImageView ivExpand;

    /**
     * Typed as CircleImageView from the hdodenhof library, so the view under iv_head must be that
     * class or a subclass for bind to succeed.
     */
    public final CircleImageView ivHead;

    public final ImageView ivLike;

    public final LinearLayout llBottomContent;

    public final LinearLayout llExpand;

    public final ScrollView scrollTvContent;

    /**
     * Bound with CommonTitleBarReviewBinding rather than the CommonTitleBarRedBinding used by the
     * other screens here, so the included view is resolved by that class's bind.
     */
    public final CommonTitleBarReviewBinding titleBar;

    public final ImageView titleState;

    public final FontTextView tvCollection;

    public final FontTextView tvComment;

    public final FontTextView tvContent;

    public final FontTextView tvDate;

    public final FontTextView tvExpand;

    /**
     * Typed as MyCustomButton, so the view under tv_follow must be that type for the lookup's
     * assignment to succeed.
     */
    public final MyCustomButton tvFollow;

    public final FontTextView tvLike;

    public final FontTextView tvOrigin;

    /**
     * Uses RegularFontTextView while the other text fields use FontTextView; the view in the
     * layout must match this type.
     */
    public final RegularFontTextView tvPlaysCount;

    public final FontTextView tvTitle;

    public final VideoPlayer videoPlayer;

    /**
     * Typed as a plain View, so whatever widget sits under video_player_h passes the lookup.
     */
    public final View videoPlayerH;

    /**
     * Assigns all twenty-six references without checks; bind has already made sure none is null.
     */
    private ActivityOneNewsAudioReviewBinding(ConstraintLayout rootView, ConstraintLayout clVideoContent, ConstraintLayout constraintLayout3, EditText etComment, ImageView ivCollection, ImageView ivComment, ImageView ivExpand, CircleImageView ivHead, ImageView ivLike, LinearLayout llBottomContent, LinearLayout llExpand, ScrollView scrollTvContent, CommonTitleBarReviewBinding titleBar, ImageView titleState, FontTextView tvCollection, FontTextView tvComment, FontTextView tvContent, FontTextView tvDate, FontTextView tvExpand, MyCustomButton tvFollow, FontTextView tvLike, FontTextView tvOrigin, RegularFontTextView tvPlaysCount, FontTextView tvTitle, VideoPlayer videoPlayer, View videoPlayerH) {
        this.rootView = rootView;
        this.clVideoContent = clVideoContent;
        this.constraintLayout3 = constraintLayout3;
        this.etComment = etComment;
        this.ivCollection = ivCollection;
        this.ivComment = ivComment;
        this.ivExpand = ivExpand;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.llBottomContent = llBottomContent;
        this.llExpand = llExpand;
        this.scrollTvContent = scrollTvContent;
        this.titleBar = titleBar;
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
        this.videoPlayer = videoPlayer;
        this.videoPlayerH = videoPlayerH;
    }

    /**
     * Returns the same ConstraintLayout that bind received, suitable for setContentView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and is left detached.
     */
    public static ActivityOneNewsAudioReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation and attachment are split: the layout is always inflated unattached and then
     * optionally added to parent, so bind always receives the layout's own root. A null parent
     * with attachToParent true fails at addView.
     */
    public static ActivityOneNewsAudioReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_one_news_audio_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent required id. It throws
     * ClassCastException if the root or any found view is not of its declared type, since each
     * findViewById result is cast to the type it is assigned to.
     */
    public static ActivityOneNewsAudioReviewBinding bind(View rootView) {
        // Updated before every lookup, so when a lookup returns null it still holds the id that
        // failed.
        int id;
        // A null at any depth skips all deeper checks and exits this labeled block to the error
        // path; the return inside is reached only when all twenty-five lookups succeed.
        missingId: {
            // The order of lookups fixes which id is reported when more than one is absent: the
            // earliest in this chain wins.
            id = R.id.cl_video_content;
            ConstraintLayout clVideoContent = rootView.findViewById(R.id.cl_video_content);
            if (clVideoContent != null) {
                id = R.id.constraintLayout3;
                ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
                if (constraintLayout3 != null) {
                    id = R.id.et_comment;
                    EditText etComment = rootView.findViewById(R.id.et_comment);
                    if (etComment != null) {
                        id = R.id.iv_collection;
                        ImageView ivCollection = rootView.findViewById(R.id.iv_collection);
                        if (ivCollection != null) {
                            id = R.id.iv_comment;
                            ImageView ivComment = rootView.findViewById(R.id.iv_comment);
                            if (ivComment != null) {
                                id = R.id.iv_expand;
                                ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
                                if (ivExpand != null) {
                                    id = R.id.iv_head;
                                    CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
                                    if (ivHead != null) {
                                        id = R.id.iv_like;
                                        ImageView ivLike = rootView.findViewById(R.id.iv_like);
                                        if (ivLike != null) {
                                            id = R.id.ll_bottom_content;
                                            LinearLayout llBottomContent = rootView.findViewById(R.id.ll_bottom_content);
                                            if (llBottomContent != null) {
                                                id = R.id.ll_expand;
                                                LinearLayout llExpand = rootView.findViewById(R.id.ll_expand);
                                                if (llExpand != null) {
                                                    id = R.id.scroll_tv_content;
                                                    ScrollView scrollTvContent = rootView.findViewById(R.id.scroll_tv_content);
                                                    if (scrollTvContent != null) {
                                                        id = R.id.title_bar;
                                                        View titleBar = rootView.findViewById(R.id.title_bar);
                                                        if (titleBar != null) {
                                                            // The title bar binding is built mid-chain, before
                                                            // the later ids are checked, and is dropped if any
                                                            // of them fails.
                                                            CommonTitleBarReviewBinding binding_titleBar = CommonTitleBarReviewBinding.bind(titleBar);
                                                            id = R.id.title_state;
                                                            ImageView titleState = rootView.findViewById(R.id.title_state);
                                                            if (titleState != null) {
                                                                id = R.id.tv_collection;
                                                                FontTextView tvCollection = rootView.findViewById(R.id.tv_collection);
                                                                if (tvCollection != null) {
                                                                    id = R.id.tv_comment;
                                                                    FontTextView tvComment = rootView.findViewById(R.id.tv_comment);
                                                                    if (tvComment != null) {
                                                                        id = R.id.tv_content;
                                                                        FontTextView tvContent = rootView.findViewById(R.id.tv_content);
                                                                        if (tvContent != null) {
                                                                            id = R.id.tv_date;
                                                                            FontTextView tvDate = rootView.findViewById(R.id.tv_date);
                                                                            if (tvDate != null) {
                                                                                id = R.id.tv_expand;
                                                                                FontTextView tvExpand = rootView.findViewById(R.id.tv_expand);
                                                                                if (tvExpand != null) {
                                                                                    id = R.id.tv_follow;
                                                                                    MyCustomButton tvFollow = rootView.findViewById(R.id.tv_follow);
                                                                                    if (tvFollow != null) {
                                                                                        id = R.id.tv_like;
                                                                                        FontTextView tvLike = rootView.findViewById(R.id.tv_like);
                                                                                        if (tvLike != null) {
                                                                                            id = R.id.tv_origin;
                                                                                            FontTextView tvOrigin = rootView.findViewById(R.id.tv_origin);
                                                                                            if (tvOrigin != null) {
                                                                                                id = R.id.tv_plays_count;
                                                                                                RegularFontTextView tvPlaysCount = rootView.findViewById(R.id.tv_plays_count);
                                                                                                if (tvPlaysCount != null) {
                                                                                                    id = R.id.tv_title;
                                                                                                    FontTextView tvTitle = rootView.findViewById(R.id.tv_title);
                                                                                                    if (tvTitle != null) {
                                                                                                        // Example: with every earlier view present but
                                                                                                        // video_player absent, id is R.id.video_player when
                                                                                                        // the chain stops, and the exception names
                                                                                                        // video_player even if video_player_h is absent too.
                                                                                                        id = R.id.video_player;
                                                                                                        VideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
                                                                                                        if (videoPlayer != null) {
                                                                                                            id = R.id.video_player_h;
                                                                                                            View videoPlayerH = rootView.findViewById(R.id.video_player_h);
                                                                                                            if (videoPlayerH != null) {
                                                                                                                // The root cast assumes the layout's top element is
                                                                                                                // a ConstraintLayout.
                                                                                                                return new ActivityOneNewsAudioReviewBinding((ConstraintLayout) rootView, clVideoContent, constraintLayout3, etComment, ivCollection, ivComment, ivExpand, ivHead, ivLike, llBottomContent, llExpand, scrollTvContent, binding_titleBar, titleState, tvCollection, tvComment, tvContent, tvDate, tvExpand, tvFollow, tvLike, tvOrigin, tvPlaysCount, tvTitle, videoPlayer, videoPlayerH);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the stored integer to a name in package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
