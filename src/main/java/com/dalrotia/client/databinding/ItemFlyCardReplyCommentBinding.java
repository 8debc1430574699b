/*
 * Binds an item_fly_card_reply_comment tree by locating twelve children under a ConstraintLayout
 * root and storing them in final fields. inflate turns the layout resource into a view tree and
 * passes it straight to bind. bind walks the ids in a fixed order and throws a
 * NullPointerException that names the first id it cannot find. Ten of the twelve children are
 * FontTextView, so their order in bind and in the constructor must stay aligned.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds view references only. It keeps no data model and registers no listeners, so callers attach
 * those to the public fields themselves.
 */
public final class ItemFlyCardReplyCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivLike;

    /**
     * Despite its name, space is looked up as a FontTextView. A layout that places a different
     * view class under this id fails the cast in bind.
     */
    @NonNull
    public final FontTextView space;

    @NonNull
    public final FontTextView tvContent;

    @NonNull
    public final FontTextView tvDelete;

    @NonNull
    public final FontTextView tvJubao;

    @NonNull
    public final FontTextView tvLahei;

    @NonNull
    public final FontTextView tvLikeCount;

    @NonNull
    public final FontTextView tvName;

    /**
     * tvName2 is filled from the resource id tv_name_2. The field name and the id differ, so
     * renaming one does not track the other.
     */
    @NonNull
    public final FontTextView tvName2;

    @NonNull
    public final FontTextView tvReply;

    @NonNull
    public final FontTextView tvTime;

    /**
     * Assigns the twelve children as given. The argument order in bind's final call is the only
     * thing that ties each FontTextView parameter to the right field.
     */
    private ItemFlyCardReplyCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLike, @NonNull FontTextView space,
            @NonNull FontTextView tvContent, @NonNull FontTextView tvDelete,
            @NonNull FontTextView tvJubao, @NonNull FontTextView tvLahei,
            @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
            @NonNull FontTextView tvName2, @NonNull FontTextView tvReply,
            @NonNull FontTextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLike = ivLike;
        this.space = space;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvJubao = tvJubao;
        this.tvLahei = tvLahei;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlyCardReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached tree with no parent, leaving the root without layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlyCardReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the item root, which
        // bind needs for its ConstraintLayout cast. Attachment is done separately below.
        View root = inflater.inflate(R.layout.item_fly_card_reply_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlyCardReplyCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The checks follow the field order from ivAvatar to tvTime. The first null ends the block
        // with id holding that lookup's resource id.
        missingId: {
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

            id = R.id.space;
            FontTextView space = rootView.findViewById(id);
            if (space == null) {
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

            id = R.id.tv_name;
            FontTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // This is the one lookup where the id name and the field name diverge; a missing view
            // is reported as tv_name_2.
            id = R.id.tv_name_2;
            FontTextView tvName2 = rootView.findViewById(id);
            if (tvName2 == null) {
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

            // Executes only when all twelve lookups succeeded. A root that is not a
            // ConstraintLayout still fails here with ClassCastException.
            return new ItemFlyCardReplyCommentBinding((ConstraintLayout) rootView, ivAvatar, ivLike,
                    space, tvContent, tvDelete, tvJubao, tvLahei, tvLikeCount, tvName, tvName2,
                    tvReply, tvTime);
        }
        // For a tree lacking only tv_like_count, the first seven lookups pass and the message
        // names that id as package:id/tv_like_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
