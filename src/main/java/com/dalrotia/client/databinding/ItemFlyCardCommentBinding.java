/*
 * Binds one item_fly_card_comment tree by collecting eighteen child views under its
 * ConstraintLayout root into final public fields. inflate builds the tree from the layout resource
 * and hands it to bind, and callers holding an existing root can call bind directly. bind checks
 * the ids in a fixed order and stops at the first null, reporting that id in a
 * NullPointerException. It creates no listeners and no state beyond the stored references, so the
 * fields stay valid only as long as the tree they came from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders whose fields all belong to the one tree returned by getRoot.
 * Binding the same root twice gives two holders pointing at the same views.
 */
public final class ItemFlyCardCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root ConstraintLayout. It is a separate view from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout ctlReply;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivLike;

    /**
     * line and line2 are typed as plain View, so any view class with these ids satisfies the
     * lookups.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llHasReply;

    /**
     * bind sets no adapter or layout manager on this RecyclerView; the caller must set them before
     * it shows rows.
     */
    @NonNull
    public final RecyclerView rvReplyContent;

    @NonNull
    public final FontTextView tvBackReply;

    @NonNull
    public final FontTextView tvContent;

    @NonNull
    public final FontTextView tvDelete;

    @NonNull
    public final FontTextView tvExpandReply;

    @NonNull
    public final FontTextView tvJubao;

    @NonNull
    public final FontTextView tvLahei;

    @NonNull
    public final FontTextView tvLikeCount;

    @NonNull
    public final FontTextView tvMore;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvReply;

    @NonNull
    public final FontTextView tvTime;

    /**
     * Stores the references unchanged. Eleven parameters share the FontTextView type, so a swapped
     * pair in the call at the end of bind would compile and silently bind the wrong views. The
     * argument order must match the field order.
     */
    private ItemFlyCardCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctlReply, @NonNull CircleImageView ivAvatar,
            @NonNull ImageView ivLike, @NonNull View line, @NonNull View line2,
            @NonNull LinearLayout llHasReply, @NonNull RecyclerView rvReplyContent,
            @NonNull FontTextView tvBackReply, @NonNull FontTextView tvContent,
            @NonNull FontTextView tvDelete, @NonNull FontTextView tvExpandReply,
            @NonNull FontTextView tvJubao, @NonNull FontTextView tvLahei,
            @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvMore,
            @NonNull FontTextView tvName, @NonNull FontTextView tvReply,
            @NonNull FontTextView tvTime) {
        this.rootView = rootView;
        this.ctlReply = ctlReply;
        this.ivAvatar = ivAvatar;
        this.ivLike = ivLike;
        this.line = line;
        this.line2 = line2;
        this.llHasReply = llHasReply;
        this.rvReplyContent = rvReplyContent;
        this.tvBackReply = tvBackReply;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvExpandReply = tvExpandReply;
        this.tvJubao = tvJubao;
        this.tvLahei = tvLahei;
        this.tvLikeCount = tvLikeCount;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlyCardCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlyCardCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params. Attaching happens through addView,
        // which throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_fly_card_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlyCardCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Eighteen lookups run in field order, and the first null skips all later ones. Even with
        // several views absent, only one id is ever reported.
        missingId: {
            id = R.id.ctl_reply;
            ConstraintLayout ctlReply = rootView.findViewById(id);
            if (ctlReply == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            // Only a null result breaks out, because both lookups accept any View subclass. A
            // wrong class with these ids passes unnoticed here.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_has_reply;
            LinearLayout llHasReply = rootView.findViewById(id);
            if (llHasReply == null) {
                break missingId;
            }

            // Unlike View, this generic lookup casts to RecyclerView at the assignment. A
            // different class with this id throws ClassCastException, not the missing-view error.
            id = R.id.rv_reply_content;
            RecyclerView rvReplyContent = rootView.findViewById(id);
            if (rvReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_back_reply;
            FontTextView tvBackReply = rootView.findViewById(id);
            if (tvBackReply == null) {
                break missingId;
            }

            id = R.id.tv_content;
            FontTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            FontTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_expand_reply;
            FontTextView tvExpandReply = rootView.findViewById(id);
            if (tvExpandReply == null) {
                break missingId;
            }

            id = R.id.tv_jubao;
            FontTextView tvJubao = rootView.findViewById(id);
            if (tvJubao == null) {
                break missingId;
            }

            id = R.id.tv_lahei;
            FontTextView tvLahei = rootView.findViewById(id);
            if (tvLahei == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            FontTextView tvLikeCount = rootView.findViewById(id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_more;
            FontTextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            FontTextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_time;
            FontTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The root cast then
            // requires the bound view to be a ConstraintLayout.
            return new ItemFlyCardCommentBinding((ConstraintLayout) rootView, ctlReply, ivAvatar,
                    ivLike, line, line2, llHasReply, rvReplyContent, tvBackReply, tvContent,
                    tvDelete, tvExpandReply, tvJubao, tvLahei, tvLikeCount, tvMore, tvName,
                    tvReply, tvTime);
        }
        // Example: if only tv_time is absent, all seventeen earlier lookups succeed and id ends as
        // R.id.tv_time. The message becomes "Missing required view with ID: " followed by a name
        // ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
