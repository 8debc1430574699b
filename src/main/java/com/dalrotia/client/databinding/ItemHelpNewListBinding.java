/*
 * Holds one item_help_new_list tree with a LinearLayout root and seventeen named children reached
 * through final fields. Those children include one avatar, four ShapeableImageView views, two
 * nested layouts and several FontTextView fields. inflate creates the tree from the layout
 * resource and delegates to bind. bind looks up every child in a fixed order and aborts with a
 * NullPointerException naming the first absent id. The holder keeps no other state, so every field
 * shares the lifetime of the tree it was bound from.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and non-null once constructed. Any view that a given row does not use must
 * still exist in the layout, or bind fails.
 */
public final class ItemHelpNewListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAudioImg;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ShapeableImageView ivNewsImg;

    /**
     * ivNewsImg1, ivNewsImg2 and ivNewsImg3 come from ids iv_news_img_1 to iv_news_img_3.
     * ivNewsImg comes from iv_news_img, so the four are distinct views.
     */
    @NonNull
    public final ShapeableImageView ivNewsImg1;

    @NonNull
    public final ShapeableImageView ivNewsImg2;

    @NonNull
    public final ShapeableImageView ivNewsImg3;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Here line is a FontTextView, so a layout that uses a plain View under this id fails the cast
     * in bind.
     */
    @NonNull
    public final FontTextView line;

    @NonNull
    public final LinearLayout llName;

    /**
     * onePicLayout and picLayout are container views, a RelativeLayout and a ConstraintLayout
     * nested inside the LinearLayout root.
     */
    @NonNull
    public final RelativeLayout onePicLayout;

    @NonNull
    public final ConstraintLayout picLayout;

    @NonNull
    public final FontTextView state;

    @NonNull
    public final FontTextView tvContent;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvNewsTitle;

    @NonNull
    public final FontTextView tvReplay;

    @NonNull
    public final FontTextView tvTime;

    /**
     * Stores the seventeen children in the order bind passes them. Four ShapeableImageView
     * parameters and eight FontTextView parameters sit side by side, so reordering the arguments
     * would compile yet swap views.
     */
    private ItemHelpNewListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioImg,
            @NonNull CircleImageView ivAvatar, @NonNull ShapeableImageView ivNewsImg,
            @NonNull ShapeableImageView ivNewsImg1, @NonNull ShapeableImageView ivNewsImg2,
            @NonNull ShapeableImageView ivNewsImg3, @NonNull ImageView ivPlay,
            @NonNull FontTextView line, @NonNull LinearLayout llName,
            @NonNull RelativeLayout onePicLayout, @NonNull ConstraintLayout picLayout,
            @NonNull FontTextView state, @NonNull FontTextView tvContent,
            @NonNull FontTextView tvName, @NonNull FontTextView tvNewsTitle,
            @NonNull FontTextView tvReplay, @NonNull FontTextView tvTime) {
        this.rootView = rootView;
        this.ivAudioImg = ivAudioImg;
        this.ivAvatar = ivAvatar;
        this.ivNewsImg = ivNewsImg;
        this.ivNewsImg1 = ivNewsImg1;
        this.ivNewsImg2 = ivNewsImg2;
        this.ivNewsImg3 = ivNewsImg3;
        this.ivPlay = ivPlay;
        this.line = line;
        this.llName = llName;
        this.onePicLayout = onePicLayout;
        this.picLayout = picLayout;
        this.state = state;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvNewsTitle = tvNewsTitle;
        this.tvReplay = tvReplay;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpNewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree with no parent, so no container supplies layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpNewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params, and attaching happens through addView below. That
        // call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_help_new_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpNewListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Seventeen lookups run from iv_audio_img to tv_time. The first null stops the walk, so at
        // most one missing id is reported per call.
        missingId: {
            id = R.id.iv_audio_img;
            ImageView ivAudioImg = rootView.findViewById(id);
            if (ivAudioImg == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_news_img;
            ShapeableImageView ivNewsImg = rootView.findViewById(id);
            if (ivNewsImg == null) {
                break missingId;
            }

            // The numbered ids map to the numbered fields one to one; each lookup is a separate
            // required check.
            id = R.id.iv_news_img_1;
            ShapeableImageView ivNewsImg1 = rootView.findViewById(id);
            if (ivNewsImg1 == null) {
                break missingId;
            }

            id = R.id.iv_news_img_2;
            ShapeableImageView ivNewsImg2 = rootView.findViewById(id);
            if (ivNewsImg2 == null) {
                break missingId;
            }

            id = R.id.iv_news_img_3;
            ShapeableImageView ivNewsImg3 = rootView.findViewById(id);
            if (ivNewsImg3 == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            // The lookup is generic, so a non-FontTextView with id line throws ClassCastException
            // at this assignment instead of reaching the missing-view message.
            id = R.id.line;
            FontTextView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.one_pic_layout;
            RelativeLayout onePicLayout = rootView.findViewById(id);
            if (onePicLayout == null) {
                break missingId;
            }

            // The assignment requires this child to be a ConstraintLayout, while the root cast at
            // the end requires a LinearLayout; the two checks are independent.
            id = R.id.pic_layout;
            ConstraintLayout picLayout = rootView.findViewById(id);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.state;
            FontTextView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tv_content;
            FontTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            FontTextView tvNewsTitle = rootView.findViewById(id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tv_replay;
            FontTextView tvReplay = rootView.findViewById(id);
            if (tvReplay == null) {
                break missingId;
            }

            id = R.id.tv_time;
            FontTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The root must then be a
            // LinearLayout, or the cast throws ClassCastException.
            return new ItemHelpNewListBinding((LinearLayout) rootView, ivAudioImg, ivAvatar,
                    ivNewsImg, ivNewsImg1, ivNewsImg2, ivNewsImg3, ivPlay, line, llName,
                    onePicLayout, picLayout, state, tvContent, tvName, tvNewsTitle, tvReplay,
                    tvTime);
        }
        // Example: with only tv_time absent, sixteen lookups pass and id stays R.id.tv_time. The
        // message then names a resource ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
